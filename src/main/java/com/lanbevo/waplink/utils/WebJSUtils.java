package com.lanbevo.waplink.utils;

import com.lanbevo.waplink.a.AppWapLinkConfig;

/**
 * Folders the web pages read from: local resources served in place of remote files, and images.
 */
public class WebJSUtils {
    private static String resourcePath;
    private static String imagePath;

    public static void setResourcePath(String path) {
        resourcePath = path;
    }

    public static void setImagePath(String path) {
        imagePath = path;
    }

    public static String getResourcePath() {
        return resourcePath != null ? resourcePath : AppWapLinkConfig.getResourceDir();
    }
}
