package com.lanbevo.lanrelor.rubikdoctor;

import android.os.Bundle;
import android.widget.TextView;

import com.lanbevo.waplink.R;
import com.lanbevo.waplink.activity.EmptyWapActivity;

/**
 * The faculty list screen: the header with its title. Back finishes the activity.
 */
public class FacultyListActivity extends EmptyWapActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_header_title)).setText(R.string.faculty_list_title);
    }
}
