package com.lanrelor.monkey.rubikapp.widget;

import android.app.Activity;

import com.lanbevo.lanrelor.rubikui.widget.HeaderView;

/**
 * The header of the user screens: the shared header.
 */
public class SBHeaderView extends HeaderView {
    public SBHeaderView(Activity activity) {
        super(activity);
    }
}
