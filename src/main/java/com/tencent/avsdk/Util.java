package com.tencent.avsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tencent.widget.DialogHelper;

/**
 * Network type and the call screen's dialogs.
 */
public class Util {
    public static final int NETTYPE_NONE = 0;
    public static final int NETTYPE_WIFI = 1;
    public static final int NETTYPE_MOBILE = 2;
    public static final int NETTYPE_OTHER = 3;

    public static int getNetWorkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETTYPE_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETTYPE_WIFI;
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? NETTYPE_MOBILE : NETTYPE_OTHER;
    }

    /** A waiting dialog with the given message, which the user cannot cancel. */
    public static ProgressDialog newProgressDialog(Context context, int messageId) {
        return DialogHelper.loadingDialog(context, messageId);
    }

    /** An error dialog with the given title; the caller sets the message. */
    public static AlertDialog newErrorDialog(Context context, int titleId) {
        return new AlertDialog.Builder(context).setTitle(titleId).setMessage("")
                .setPositiveButton(android.R.string.ok, null).create();
    }

    /**
     * Shows the activity's managed dialog of the id unless the given dialog (the one made for the
     * id, null before the first show) shows already; or hides the given dialog.
     */
    public static void switchWaitingDialog(Activity activity, ProgressDialog dialog, int dialogId, boolean show) {
        if (show) {
            if (dialog == null || !dialog.isShowing()) {
                activity.showDialog(dialogId);
            }
        } else if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
