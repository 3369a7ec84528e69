// Stand-in for the Tencent IM SDK (not served in this form): the callback of a call with a result.
package com.tencent;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T result);
}
