/*
 * Checks the welcome screen's start: the app setup done before any activity runs, the splash
 * leading to HomeWapLinkActivity, and the storage permission requests when nothing is granted.
 * Both flows idle the main looper for two seconds before reading what was started. Without grants
 * the screen asks for READ with request code 10, and after that grant for WRITE with 11. Only
 * after the second grant does it start home and finish.
 */
package com.lanrelor.monkey.rubikapp.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.lanbevo.waplink.a.AppWapLinkConfig;
import com.lanrelor.monkey.rubikapp.R;
import com.tencent.avsdk.listener.QavControlListener;
import com.tencent.qcloud.sdk.ManagerConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    @Test
    public void startConfiguresTheAppAndGoesHomeAfterTheSplash() {
        Application app = RuntimeEnvironment.getApplication();
        // No activity has run yet, so these values come from app start-up: patient mode, a link
        // config named after app_name, an AV control, and a home URL containing HOME_URL_FLAG.
        assertTrue(ManagerConstant.IS_PATIENT);
        assertEquals(app.getString(R.string.app_name), AppWapLinkConfig.getInstance().getName());
        assertNotNull(((QavControlListener) app).getQavsdkControl());
        assertTrue(HomeWapLinkActivity.homeUrl.contains(AppWapLinkConfig.HOME_URL_FLAG));

        shadowOf(app).grantPermissions(READ, WRITE);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(HomeWapLinkActivity.class.getName(), next.getComponent().getClassName());
        // The welcome screen finishes itself as it starts home.
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void withoutStorageTheSystemAsksForEachInTurnAndHomeFollowsBothGrants() {
        // Nothing is granted here, so the splash ends in a permission request instead of starting
        // home.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        grant(welcome, READ, 10);
        // With only READ granted, the screen must still be waiting.
        assertFalse(welcome.isFinishing());
        grant(welcome, WRITE, 11);
        assertEquals(HomeWapLinkActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    /** The system's dialog for the last request answers that the user granted the permission. */
    private static void grant(WelcomeActivity welcome, String permission, int requestCode) {
        // Robolectric records the request both as the last requested permission and as a started
        // dialog Intent. Its first permission must be this one, and its code must match.
        ShadowActivity.PermissionsRequest request = shadowOf(welcome).getLastRequestedPermission();
        assertEquals(permission, request.requestedPermissions[0]);
        assertEquals(requestCode, request.requestCode);
        // The grant is made before the result arrives, so a permission check made while handling
        // the result sees it as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        Intent dialog = shadowOf(welcome).getNextStartedActivity();
        // The result is delivered on the dialog Intent with the framework's extras for permission
        // names and results, which Activity turns into its permission-result callback.
        shadowOf(welcome).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{permission})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
    }
}
