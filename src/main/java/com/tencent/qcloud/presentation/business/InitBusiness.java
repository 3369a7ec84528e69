/*
 * Starts the chat SDK with a log level given as a TIMLogLevel ordinal.
 */
package com.tencent.qcloud.presentation.business;

import android.content.Context;

import com.tencent.TIMLogLevel;
import com.tencent.TIMManager;

/**
 * 初始化聊天SDK
 */
public class InitBusiness {

    /**
     * @param logLevel the ordinal of a TIMLogLevel
     */
    public static void start(Context context, int logLevel) {
        // The level is set before init; an ordinal outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        TIMManager.getInstance().setLogLevel(TIMLogLevel.values()[logLevel]);
        TIMManager.getInstance().init(context);
    }
}
