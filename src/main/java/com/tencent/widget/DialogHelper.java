package com.tencent.widget;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogHelper {
    /**
     * A spinner with the given message, which the user cannot cancel; the caller shows and
     * dismisses it.
     */
    public static ProgressDialog loadingDialog(Context context, int messageId) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(messageId));
        dialog.setCancelable(false);
        return dialog;
    }
}
