/*
 * Bundles one permission request: the permission name, the code that matches the system's answer
 * to it, and the listener told the outcome.
 */
package com.lanbevo.lanrelor.httpclient.model;

import com.lanbevo.lanrelor.httpclient.listener.PermissionListener;

public class PermissionModel {
    public final String permission;
    public final int requestCode;
    public final PermissionListener listener;

    public PermissionModel(String permission, int requestCode, PermissionListener listener) {
        this.permission = permission;
        this.requestCode = requestCode;
        this.listener = listener;
    }
}
