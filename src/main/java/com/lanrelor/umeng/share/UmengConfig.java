package com.lanrelor.umeng.share;

/**
 * Keeps the share keys: the first pair and the second pair of app id and secret.
 */
public class UmengConfig {
    public static String appId;
    public static String appSecret;
    public static String secondAppId;
    public static String secondAppSecret;

    public static void init(String appId, String appSec, String secondAppId, String secondAppSec) {
        UmengConfig.appId = appId;
        UmengConfig.appSecret = appSec;
        UmengConfig.secondAppId = secondAppId;
        UmengConfig.secondAppSecret = secondAppSec;
    }
}
