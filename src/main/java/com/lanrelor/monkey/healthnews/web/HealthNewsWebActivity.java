package com.lanrelor.monkey.healthnews.web;

import android.os.Bundle;
import android.widget.TextView;

import com.lanbevo.waplink.R;
import com.lanbevo.waplink.activity.EmptyWapActivity;

/**
 * The health news screen: the header with its title. Back finishes the activity.
 */
public class HealthNewsWebActivity extends EmptyWapActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_header_title)).setText(R.string.health_news_title);
    }
}
