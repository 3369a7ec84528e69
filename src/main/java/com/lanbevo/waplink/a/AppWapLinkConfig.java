/*
 * Holds the process-wide WapLink configuration. A lazily created singleton wraps a ConfigBuilder
 * and forwards its getters. Static fields hold the debug flag, the folder name and constants. init
 * loads assets and then configures the Tencent IM and Bugly SDKs. configure reads debugMode once,
 * so setDebug must run before init for IM logging to stay on.
 */
package com.lanbevo.waplink.a;

import android.content.Context;
import android.os.Environment;
import android.view.View;

import com.lanbevo.waplink.utils.AssetsUtils;
import com.tencent.TIMLogLevel;
import com.tencent.TIMManager;
import com.tencent.bugly.imsdk.crashreport.CrashReport;
import com.tencent.qcloud.sdk.ManagerConstant;

import java.io.File;

/**
 * 如果在项目中需要SDK使用不同于标准版的不同配置，使用setDebug(boolean debug)时，请务必在任何API前调用，否则不会生效
 */
public class AppWapLinkConfig {
    private static AppWapLinkConfig instance;
    ConfigBuilder builder;
    /**
     * 资源文件目录名
     */
    public static String folderName = "com.lanbevo.waplink";

    public static final String APP_NAME = "InternetHospital";

    public static final long DELAY_MS = 3000;

    public static final String BARCODE_KEY = "barcode";

    /**
     * Part of the address of the home page: a page whose url contains it is the home page.
     */
    public static final String HOME_URL_FLAG = "/waplink/home";

    /**
     * 日志控制开关
     */
    public static boolean debugMode = false;

    public static AppWapLinkConfig getInstance() {
        return getInstance(null);
    }

    /**
     * Double-checked creation means only the first call's builder is used, and later calls ignore
     * their argument. If getInstance() is called first, a default ConfigBuilder is created and a
     * builder passed afterwards is silently dropped.
     */
    public static AppWapLinkConfig getInstance(ConfigBuilder configBuilder) {
        if (instance == null)
            synchronized (AppWapLinkConfig.class) {
                if (instance == null)
                    instance = new AppWapLinkConfig(configBuilder);
            }
        return instance;
    }

    /**
     * A null argument falls back to a default builder, so the forwarding getters never dereference
     * null.
     */
    private AppWapLinkConfig(ConfigBuilder configBuilder) {
        if (configBuilder == null)
            builder = new ConfigBuilder();
        else
            builder = configBuilder;
    }

    /**
     * This only affects code that reads debugMode later. An init that has already run keeps the IM
     * log settings it chose.
     */
    public static void setDebug(final boolean debug) {
        debugMode = debug;
    }

    /**
     * @param isPatient 是否是病人端
     */
    public static void init(Context context, boolean isPatient) {
        AssetsUtils.init(context);
        // The second argument is not read by configure.
        configure(isPatient, false);
    }

    /**
     * 关闭Bugly崩溃上报，非调试模式下关闭IM日志
     */
    private static void configure(boolean isPatient, boolean reserved) {
        ManagerConstant.IS_PATIENT = isPatient;
        CrashReport.enableBugly(false);
        CrashReport.closeNativeReport();
        CrashReport.closeCrashReport();
        // In debug mode the IM log level and printing are left untouched rather than switched on.
        if (!debugMode) {
            TIMManager.getInstance().setLogLevel(TIMLogLevel.OFF);
            TIMManager.getInstance().setLogPrintEnable(false);
        }
    }

    public ConfigBuilder getBuilder() {
        return builder;
    }

    public boolean isKeepAlive() {
        return builder.isKeepAlive();
    }

    public boolean isShowLoading() {
        return builder.isShowLoading();
    }

    public String getName() {
        return builder.getName();
    }

    public boolean isEnabled() {
        return builder.isEnabled();
    }

    public int getType() {
        return builder.getType();
    }

    public boolean isNeedLogin() {
        return builder.isNeedLogin();
    }

    public boolean isShowTitle() {
        return builder.isShowTitle();
    }

    public View.OnClickListener getClickListener() {
        return builder.getClickListener();
    }

    public WebJSUIListener getJsListener() {
        return builder.getJsListener();
    }

    /**
     * The path is built from folderName on each call, so changing folderName first changes the
     * result, for example "<external storage>/com.lanbevo.waplink/resource".
     */
    public static String getResourceDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + folderName + File.separator + "resource";
    }

    /**
     * Built like getResourceDir with an "image" subfolder, so changing folderName changes it on
     * the next call as well.
     */
    public static String getImageDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + folderName + File.separator + "image";
    }
}
