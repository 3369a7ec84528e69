package com.lanbevo.lanrelor.rubikwaplink;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Shown for a module still to come: the header with the "title" extra. Back finishes the activity.
 */
public class WapLinkErrorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_empty_wap);
        ((TextView) findViewById(R.id.tv_header_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.ibtn_left_small).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
