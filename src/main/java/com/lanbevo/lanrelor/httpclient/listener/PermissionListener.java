/*
 * Told the outcome of one permission request made through BaseActivity.
 */
package com.lanbevo.lanrelor.httpclient.listener;

public interface PermissionListener {
    void onGranted();

    void onDenied();
}
