/*
 * Stores the user's url parameters in the private "user" preferences; the getter gives null until
 * one is saved, and apply writes in the background.
 */
package com.lanrelor.monkey.rubikapp.utils;

import android.content.Context;

/**
 * Keeps the signed-in user's url parameters ("a=1&b=2").
 */
public class UserUtils {
    private static final String PREFS = "user";
    private static final String KEY_PARAMS = "params";

    public static String getUserParams(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_PARAMS, null);
    }

    public static void setUserParams(Context context, String params) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_PARAMS, params).apply();
    }
}
