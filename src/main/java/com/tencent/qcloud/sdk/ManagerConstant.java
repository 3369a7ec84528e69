package com.tencent.qcloud.sdk;

/**
 * Settings shared by the video and chat sessions. setData of ActionManager and IMManager fills the
 * SDK ids; AppWapLinkConfig.init sets IS_PATIENT.
 */
public class ManagerConstant {
    public static boolean IS_PATIENT = true;
    public static int SDK_APPID = 0;
    public static int ACCOUNT_TYPE = 0;
    public static boolean DEBUG = false;
}
