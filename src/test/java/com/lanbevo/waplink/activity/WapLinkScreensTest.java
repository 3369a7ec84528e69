/*
 * Drives the scan screen and the empty link screen. On BarCodeActivity the submit button toggles
 * the barcode scanner fragment. The first click starts the camera and swaps the button background
 * to the stop drawable, and the second click stops it and restores the plain drawable.
 * EmptyWapActivity is only checked for its title and for the left header button finishing it.
 */
package com.lanbevo.waplink.activity;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import com.lanbevo.waplink.R;
import com.welcu.android.zxingfragmentlib.BarCodeScannerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WapLinkScreensTest {

    @Test
    public void submitTogglesScanningAndItsButton() {
        BarCodeActivity activity = Robolectric.setupActivity(BarCodeActivity.class);
        assertEquals("扫一扫", ((TextView) activity.findViewById(R.id.tv_header_title)).getText().toString());
        Button submit = (Button) activity.findViewById(R.id.bt_submit);
        // The scanner is found by its layout id so the test can read its public cameraRunning flag
        // directly.
        BarCodeScannerFragment scanner = (BarCodeScannerFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.scanner_fragment);

        submit.performClick();
        // getCreatedFromResId tells which drawable resource built the current background, so the
        // button's state shows through its image.
        assertEquals(R.drawable.submit_button_stop, shadowOf(submit.getBackground()).getCreatedFromResId());
        assertTrue(scanner.cameraRunning);

        // A second click must undo both effects, which shows the button keeps a single on/off
        // state and does not only start scanning.
        submit.performClick();
        assertEquals(R.drawable.submit_button, shadowOf(submit.getBackground()).getCreatedFromResId());
        assertFalse(scanner.cameraRunning);

        activity.findViewById(R.id.ibtn_left_small).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyScreenBackFinishes() {
        Activity activity = Robolectric.setupActivity(EmptyWapActivity.class);
        assertEquals("网页链接", ((TextView) activity.findViewById(R.id.tv_header_title)).getText().toString());
        activity.findViewById(R.id.ibtn_left_small).performClick();
        assertTrue(activity.isFinishing());
    }
}
