/*
 * Styles a TextView as a white settings row with 16 dp side padding and a minimum height of three
 * times that.
 */
package com.lanrelor.monkey.rubikapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A one-line row of a settings list showing its label (android:text).
 */
public class ListItemSBSingleLine extends TextView {
    public ListItemSBSingleLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 16 dp in pixels: at density 2.0 it is 32, so the row is at least 96 pixels high.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setMinHeight(3 * padding);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFFFFFFFF);
    }
}
