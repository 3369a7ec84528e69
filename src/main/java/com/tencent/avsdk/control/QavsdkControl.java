package com.tencent.avsdk.control;

import android.content.Context;

public class QavsdkControl {
    private final Context context;

    public QavsdkControl(Context context) {
        this.context = context;
    }
}
