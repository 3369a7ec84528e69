package com.lanbevo.lanrelor.rubikwaplink;

import android.os.Bundle;
import android.widget.TextView;

import com.lanbevo.waplink.activity.EmptyWapActivity;

/**
 * Shown for a module still to come: the header with the "title" extra. Back finishes the activity.
 */
public class WapLinkErrorActivity extends EmptyWapActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_header_title)).setText(getIntent().getStringExtra("title"));
    }
}
