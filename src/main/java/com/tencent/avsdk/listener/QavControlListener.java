package com.tencent.avsdk.listener;

import com.tencent.avsdk.control.QavsdkControl;

/**
 * Implemented by the Application, which owns the one QavsdkControl of the app.
 */
public interface QavControlListener {
    QavsdkControl getQavsdkControl();
}
