package com.tencent.qcloud.timchat;

import android.content.Context;

/**
 * The chat module's hold on the application, made once when the app starts.
 */
public class MyApplication {
    private static Context context;

    public MyApplication(Context context) {
        MyApplication.context = context;
    }
}
