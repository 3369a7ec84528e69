// Stand-in for the Tencent IM SDK (not served in this form): its manager singleton.
package com.tencent;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    private TIMLogLevel logLevel = TIMLogLevel.DEBUG;
    private boolean logPrintEnable = true;

    public static TIMManager getInstance() {
        return instance;
    }

    public void setLogLevel(TIMLogLevel level) {
        logLevel = level;
    }

    public void setLogPrintEnable(boolean enable) {
        logPrintEnable = enable;
    }
}
