/*
 * A fixed screen from layout_empty_wap that shows the WAP link title. Its back button only
 * finishes the activity.
 */
package com.lanbevo.waplink.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanbevo.waplink.R;

public class EmptyWapActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_empty_wap);
        ((TextView) findViewById(R.id.tv_header_title)).setText(R.string.wap_link_title);
        // The button is looked up without a cast, because only a click listener is needed.
        findViewById(R.id.ibtn_left_small).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
