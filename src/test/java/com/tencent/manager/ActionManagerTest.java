/*
 * Runs ActionManager's video action and checks where it leads. data builds the session JSON under
 * keys v1 to v8. start hands that JSON and a record class id to the shared ActionManager, idles
 * the main looper, and returns the activity the application started, or null. AvActivityTest
 * reuses start to open the call screen. Here the extras on success are checked, along with the
 * outcomes of a missing signature, an empty identifier and an unusable app id.
 */
package com.tencent.manager;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.avsdk.R;
import com.tencent.avsdk.activity.AvActivity;
import com.tencent.avsdk.listener.QavControlListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActionManagerTest {

    /**
     * The extras checked below read v1 as selfIdentifier, v2 as selfName, v3 as identifier, v4 as
     * otherName and v5 as relationId. v6 takes sig, v7 takes appId, and v8 is passed as given.
     */
    static JSONObject data(String sig, String appId) throws JSONException {
        return new JSONObject().put("v1", "patient1").put("v2", "张三").put("v3", "doctor1").put("v4", "李医生")
                .put("v5", 12).put("v6", sig).put("v7", appId).put("v8", "36862");
    }

    /** Runs a video action to its end; gives the screen it opened, or null. */
    public static Intent start(JSONObject data, int recordClassId) {
        Application app = RuntimeEnvironment.getApplication();
        // The setters chain, so the data and record class id are in place before startVideoAction
        // runs.
        ActionManager.getInstance(app).setData(data).setRecordClassId(recordClassId).startVideoAction();
        // Idling runs the steps the action posted, so the started activity can be read afterwards.
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    public static Intent start(int recordClassId) throws JSONException {
        // A non-empty signature and a non-zero numeric app id, which errorPaths shows are both
        // needed for the call screen to open.
        return start(data("sig", "1400000001"), recordClassId);
    }

    @Test
    public void videoActionOpensTheCallScreen() throws JSONException {
        Intent intent = start(7);
        assertEquals(AvActivity.class.getName(), intent.getComponent().getClassName());
        Bundle extras = intent.getExtras();
        // relationId is read from v5 as the int 12.
        assertEquals(12, extras.getInt("relationId"));
        assertEquals("patient1", extras.getString("selfIdentifier"));
        assertEquals("doctor1", extras.getString("identifier"));
        assertEquals("张三", extras.getString("selfName"));
        assertEquals("李医生", extras.getString("otherName"));
        assertEquals(7, extras.getInt("recordClassId"));
        // The loading dialog is closed by the time the call screen has started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void errorPaths() throws JSONException {
        Application app = RuntimeEnvironment.getApplication();
        // No signature: the session is never started, the loading dialog closes and the screen stays.
        assertNull(start(data("", "1400000001"), 0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // No AV context exists afterwards, which shows the session was never created.
        assertNull(((QavControlListener) app).getQavsdkControl().getAVContext());

        // The AV SDK refuses an empty identifier: a toast, no call screen.
        assertNull(start(data("sig", "1400000001").put("v1", ""), 0));
        assertEquals(app.getString(R.string.qav_login_fail), ShadowToast.getTextOfLatestToast());

        // No app id at all, or app id 0.
        try {
            // An empty v7 fails as early as setData, because it cannot be parsed as a number.
            ActionManager.getInstance(app).setData(data("sig", "1400000001").put("v7", ""));
            fail();
        } catch (NumberFormatException expected) {
        }
        try {
            // App id "0" gets through setData, but startVideoAction rejects it with an
            // IllegalArgumentException.
            ActionManager.getInstance(app).setData(data("sig", "0")).startVideoAction();
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
