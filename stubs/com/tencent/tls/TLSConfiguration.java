// Stand-in for the Tencent TLS sign-in SDK: the settings of the sign-in service.
package com.tencent.tls;

public class TLSConfiguration {
    private static long sdkAppid;
    private static int accountType;
    private static String appVersion;
    private static int timeout;

    public static void setSdkAppid(long appid) {
        sdkAppid = appid;
    }

    public static void setAccountType(int type) {
        accountType = type;
    }

    public static void setAppVersion(String version) {
        appVersion = version;
    }

    public static void setTimeout(int millis) {
        timeout = millis;
    }
}
