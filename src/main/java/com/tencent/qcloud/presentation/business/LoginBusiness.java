/*
 * Signs in to the chat SDK and hands the result to the caller's callback.
 */
package com.tencent.qcloud.presentation.business;

import com.tencent.TIMCallBack;
import com.tencent.TIMManager;

/**
 * 登录聊天服务器
 */
public class LoginBusiness {

    public static void loginIm(String identifier, String userSig, TIMCallBack callBack) {
        TIMManager.getInstance().login(identifier, userSig, callBack);
    }
}
