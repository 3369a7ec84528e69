/*
 * Hosts a layout-declared barcode scanner fragment with a title, a back button and a submit button
 * that toggles the camera. initViews must run before bindListeners, because the listeners are
 * attached to the buttons found there. scanning starts false, so the first tap calls
 * continueCamera and shows the stop background. The next tap calls releaseCamera and restores the
 * submit background.
 */
package com.lanbevo.waplink.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lanbevo.waplink.R;
import com.welcu.android.zxingfragmentlib.BarCodeScannerFragment;

public class BarCodeActivity extends FragmentActivity {
    TextView titleView;
    Button submitButton;
    ImageButton backButton;
    BarCodeScannerFragment scannerFragment;
    /**
     * Tracks only the button's toggle state. It is not synced with the fragment, so it starts
     * false whatever the camera is doing.
     */
    boolean scanning = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_capture);
        initViews();
        bindListeners();
    }

    private void initViews() {
        submitButton = (Button) findViewById(R.id.bt_submit);
        titleView = (TextView) findViewById(R.id.tv_header_title);
        backButton = (ImageButton) findViewById(R.id.ibtn_left_small);
        titleView.setText(R.string.barcode_title);
    }

    private void bindListeners() {
        // Looked up by id from the inflated layout. The cast fails if that id holds a different
        // fragment type.
        scannerFragment = (BarCodeScannerFragment) getSupportFragmentManager().findFragmentById(R.id.scanner_fragment);
        submitButton.setOnClickListener(createSubmitListener());
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private View.OnClickListener createSubmitListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips before the camera call, so the background and state change even
                // if the camera call throws.
                if (scanning) {
                    scanning = false;
                    submitButton.setBackgroundResource(R.drawable.submit_button);
                    scannerFragment.releaseCamera();
                } else {
                    scanning = true;
                    submitButton.setBackgroundResource(R.drawable.submit_button_stop);
                    scannerFragment.continueCamera();
                }
            }
        };
    }
}
