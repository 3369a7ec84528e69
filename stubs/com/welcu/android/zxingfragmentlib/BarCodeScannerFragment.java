// Stand-in for the zxing fragment library's scanner fragment (not served; the camera is a device).
package com.welcu.android.zxingfragmentlib;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A plain view where the camera preview would be; keeps whether the camera runs.
 */
public class BarCodeScannerFragment extends Fragment {
    /** True while the camera runs. */
    public boolean cameraRunning = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }

    public void continueCamera() {
        cameraRunning = true;
    }

    public void releaseCamera() {
        cameraRunning = false;
    }
}
