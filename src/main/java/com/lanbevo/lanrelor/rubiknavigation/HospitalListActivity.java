package com.lanbevo.lanrelor.rubiknavigation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanbevo.waplink.R;

/**
 * The hospital list screen: the header with its title. Back finishes the activity.
 */
public class HospitalListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_empty_wap);
        ((TextView) findViewById(R.id.tv_header_title)).setText(R.string.hospital_list_title);
        findViewById(R.id.ibtn_left_small).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
