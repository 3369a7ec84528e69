// Stand-in for the Tencent IM SDK (not served in this form): the callback of a call without a result.
package com.tencent;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
