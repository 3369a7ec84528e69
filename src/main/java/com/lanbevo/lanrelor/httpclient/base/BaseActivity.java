package com.lanbevo.lanrelor.httpclient.base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;

import com.lanbevo.lanrelor.httpclient.listener.PermissionListener;
import com.lanbevo.lanrelor.httpclient.model.PermissionModel;

import java.util.ArrayList;

import icepick.Icepick;

public class BaseActivity extends Activity {
    private final SparseArray<PermissionListener> permissionListeners = new SparseArray<>();
    // The system asks one request at a time and cancels any other made meanwhile, so those wait here.
    private final ArrayList<PermissionModel> waitingRequests = new ArrayList<>();

    /**
     * Fills the @State fields from the saved state, or on first start from the intent extras of the
     * same names.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Icepick.restoreInstanceState(this, savedInstanceState != null ? savedInstanceState : getIntent().getExtras());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    /**
     * A permission already granted calls onGranted at once; otherwise the system asks the user, after
     * any request it is still asking, and onRequestPermissionsResult calls onGranted or onDenied.
     */
    protected void requestPermission(PermissionModel model) {
        if (checkSelfPermission(model.permission) == PackageManager.PERMISSION_GRANTED) {
            model.listener.onGranted();
            return;
        }
        permissionListeners.put(model.requestCode, model.listener);
        if (permissionListeners.size() > 1) {
            waitingRequests.add(model);
            return;
        }
        requestPermissions(new String[]{model.permission}, model.requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionListener listener = permissionListeners.get(requestCode);
        if (listener == null) {
            return;
        }
        permissionListeners.remove(requestCode);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            listener.onGranted();
        } else {
            listener.onDenied();
        }
        if (!waitingRequests.isEmpty()) {
            PermissionModel next = waitingRequests.remove(0);
            requestPermissions(new String[]{next.permission}, next.requestCode);
        }
    }
}
