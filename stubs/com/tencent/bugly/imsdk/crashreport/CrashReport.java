// Stand-in for the Bugly crash reporter bundled with the Tencent IM SDK (not served): it only keeps
// whether reporting is on; nothing is ever sent.
package com.tencent.bugly.imsdk.crashreport;

public class CrashReport {
    private static boolean buglyEnabled = true;
    private static boolean nativeReport = true;
    private static boolean crashReport = true;

    public static void enableBugly(boolean enable) {
        buglyEnabled = enable;
    }

    public static void closeNativeReport() {
        nativeReport = false;
    }

    public static void closeCrashReport() {
        crashReport = false;
    }
}
