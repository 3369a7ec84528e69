package com.lanbevo.lanrelor.rubikui.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.monkey.rubikapp.R;

/**
 * The shared header (layout_header) of an activity: its title, and the left button that closes
 * the screen.
 */
public class HeaderView {
    private final TextView titleView;

    public HeaderView(final Activity activity) {
        titleView = (TextView) activity.findViewById(R.id.tv_header_title);
        activity.findViewById(R.id.ibtn_left_small).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public HeaderView setTitle(int resId) {
        titleView.setText(resId);
        return this;
    }
}
