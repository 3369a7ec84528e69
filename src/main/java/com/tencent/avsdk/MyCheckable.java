/*
 * Keeps a checked flag and calls onCheckedChanged only when setChecked or toggle really changes
 * it; the constructor sets it without a call.
 */
package com.tencent.avsdk;

import android.widget.Checkable;

/**
 * A checked state without a view; the subclass hears each change.
 */
public abstract class MyCheckable implements Checkable {
    private boolean mChecked;

    public MyCheckable(boolean checked) {
        mChecked = checked;
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value again is ignored, so subclasses hear no repeats.
        if (mChecked != checked) {
            mChecked = checked;
            onCheckedChanged(checked);
        }
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    protected abstract void onCheckedChanged(boolean checked);
}
