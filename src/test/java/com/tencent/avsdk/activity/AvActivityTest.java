/*
 * Drives the video call screen AvActivity from start to hang-up. open starts a session through
 * ActionManagerTest.start, builds the screen from the returned Intent and idles for one second.
 * The tests then act on the room held by the application's QavsdkControl, joining a doctor and
 * sending his video. Each bottom-bar button is checked through its label, its top icon, the
 * dialogs it raises and the control's state. Recording is seen only through messages logged under
 * the AvActivity tag, and whether it happens depends on the recordClassId passed to open.
 */
package com.tencent.avsdk.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.av.sdk.AVRoomMulti;
import com.tencent.avsdk.R;
import com.tencent.avsdk.control.QavsdkControl;
import com.tencent.avsdk.listener.QavControlListener;
import com.tencent.manager.ActionManagerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AvActivityTest {
    /**
     * Filled by open and used by the helpers. The controller is kept so a test can pause the
     * screen later.
     */
    private ActivityController<AvActivity> controller;
    private AvActivity activity;
    private QavsdkControl control;

    /** Starts a session through ActionManager, opens the call screen, waits for the camera. */
    private void open(int recordClassId) throws Exception {
        // The Intent carries the session extras checked in ActionManagerTest, with recordClassId
        // passed through.
        controller = Robolectric.buildActivity(AvActivity.class, ActionManagerTest.start(recordClassId)).setup();
        activity = controller.get();
        control = ((QavControlListener) activity.getApplication()).getQavsdkControl();
        // One second of main-looper time lets delayed start-up work run before any button is
        // tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling after each click runs the work the click posted, so the assertions see the
        // updated screen.
        ShadowLooper.idleMainLooper();
    }

    private void assertText(int stringId, int viewId) {
        assertEquals(activity.getString(stringId), ((TextView) activity.findViewById(viewId)).getText().toString());
    }

    private int topIcon(int viewId) {
        // Index 1 of getCompoundDrawables is the top drawable, and its resource id tells which
        // icon the button shows.
        return shadowOf(((Button) activity.findViewById(viewId)).getCompoundDrawables()[1]).getCreatedFromResId();
    }

    @Test
    public void everyButtonChangesTheScreen() throws Exception {
        open(0);
        control.getRoom().join("doctor1");
        control.getRoom().sendVideo("doctor1", true);
        ShadowLooper.idleMainLooper();
        // With recordClassId 0, a doctor joining and sending video logs no "record start", unlike
        // the recordClassId 5 case below.
        assertFalse(logged("record start"));
        assertText(R.string.audio_close_camera_acc_txt, R.id.qav_bottombar_camera);
        assertEquals(R.drawable.ico_qav_video_2, topIcon(R.id.qav_bottombar_camera));

        // Muting switches the label to the open-mic text and disables the audio control's mic.
        click(R.id.qav_bottombar_mute);
        assertText(R.string.gaudio_open_mic_acc_txt, R.id.qav_bottombar_mute);
        assertFalse(control.getAVContext().getAudioCtrl().isMicEnabled());

        // One switch leaves the control's front-camera flag false.
        click(R.id.qav_bottombar_switchcamera);
        assertFalse(control.getIsFrontCamera());

        // Closing the camera turns the label back to open-camera, sets the first video icon and
        // leaves no dialog showing.
        click(R.id.qav_bottombar_camera);
        assertText(R.string.audio_open_camera_acc_txt, R.id.qav_bottombar_camera);
        assertEquals(R.drawable.ico_qav_video_1, topIcon(R.id.qav_bottombar_camera));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // With the camera closed, the switch button becomes a headset/speaker toggle, and a tap
        // changes its label and its icon to the voice icon.
        assertText(R.string.audio_switch_to_headset_mode_acc_txt, R.id.qav_bottombar_switchcamera);
        click(R.id.qav_bottombar_switchcamera);
        assertText(R.string.audio_switch_to_speaker_mode_acc_txt, R.id.qav_bottombar_switchcamera);
        assertEquals(R.drawable.ico_qav_voice_1, topIcon(R.id.qav_bottombar_switchcamera));

        click(R.id.qav_show_tips);
        assertText(R.string.tips_close, R.id.qav_show_tips);

        // There is no idle after this click, so the progress dialog can be seen while external
        // capture is being enabled. The idle that follows completes the step and closes the
        // dialog.
        activity.findViewById(R.id.qav_bottombar_enable_ex).performClick();
        assertWaiting(R.string.at_on_external_capture);
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertText(R.string.video_close_external_acc_txt, R.id.qav_bottombar_enable_ex);
        // External frames arrive without the main looper being idled, so the test waits 300 ms of
        // real time before requiring at least one.
        Thread.sleep(300);
        assertTrue(control.getAVContext().getVideoCtrl().getExternalFrameCount() > 0);
        activity.findViewById(R.id.qav_bottombar_enable_ex).performClick();
        assertWaiting(R.string.at_off_external_capture);
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertText(R.string.video_open_external_acc_txt, R.id.qav_bottombar_enable_ex);

        // After a tap, the user-render button's label becomes the stop-recording text.
        click(R.id.qav_bottombar_enable_user_rend);
        assertText(R.string.stop_recording_video, R.id.qav_bottombar_enable_user_rend);

        click(R.id.qav_bottombar_hangup);
        assertTrue(activity.isFinishing());
    }

    private void assertWaiting(int messageId) {
        // The latest dialog must be a ProgressDialog whose message names the operation being
        // waited on.
        ProgressDialog waiting = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        assertEquals(activity.getString(messageId), shadowOf(waiting).getMessage().toString());
    }

    @Test
    public void aFailedExternalCaptureShowsItsOwnCodeAndNoCameraFailure() throws Exception {
        open(0);
        activity.sendBroadcast(new Intent("com.tencent.avsdk.ACTION_ENABLE_EXTERNAL_CAPTURE_COMPLETE")
                .putExtra("isEnable", true).putExtra("av_error_result", 3).setPackage(activity.getPackageName()));
        ShadowLooper.idleMainLooper();
        AlertDialog failed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.error_code_prefix) + 3, shadowOf(failed).getMessage().toString());
        // Pausing must not raise another dialog, so the latest dialog is still the capture
        // failure.
        controller.pause();
        assertSame(failed, ShadowDialog.getLatestDialog());
    }

    @Test
    public void doctorJoinsAndHisVideoIsRecorded() throws Exception {
        // With recordClassId 5 the screen first shows the wait-for-doctor layout and later records
        // the doctor's video.
        open(5);
        View waitView = activity.findViewById(R.id.layout_wait_doctor);
        assertEquals(View.VISIBLE, waitView.getVisibility());
        AVRoomMulti room = control.getRoom();
        room.join("doctor1");
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, waitView.getVisibility());

        // Once the doctor sends video, the video view shows and recording is logged as started.
        room.sendVideo("doctor1", true);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.av_video_glview).getVisibility());
        assertTrue(logged("record start success"));

        // Pausing the screen is what stops the recording here.
        controller.pause();
        ShadowLooper.idleMainLooper();
        assertTrue(logged("record stop success"));
    }

    /**
     * Scans every log entry under the AvActivity tag for one containing text, so "record start"
     * would also match "record start success".
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AvActivity")) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
