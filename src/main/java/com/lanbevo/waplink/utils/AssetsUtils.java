package com.lanbevo.waplink.utils;

import android.content.Context;
import android.content.res.AssetManager;

/**
 * Keeps the application's assets for the web-link pages.
 */
public class AssetsUtils {
    private static AssetManager assets;

    public static void init(Context context) {
        assets = context.getApplicationContext().getAssets();
    }
}
