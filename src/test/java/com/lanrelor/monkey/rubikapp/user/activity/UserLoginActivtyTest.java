/*
 * Tests the two outcomes of the login screen through its fields and login button. login fills in
 * account and password on a new UserLoginActivty and clicks login. An empty password gives a toast
 * and saves no user params. A full login against a local HTTP server started through ApiServer
 * ends with the activity finishing and the params stored through UserUtils.
 */
package com.lanrelor.monkey.rubikapp.user.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.lanbevo.lanrelor.apiserver.ApiServer;
import com.lanrelor.monkey.rubikapp.R;
import com.lanrelor.monkey.rubikapp.utils.UserUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserLoginActivtyTest {

    private static Activity login(String account, String password) {
        Activity activity = Robolectric.setupActivity(UserLoginActivty.class);
        ((EditText) activity.findViewById(R.id.et_account)).setText(account);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    @Test
    public void emptyFieldToastsAndStays() {
        Activity activity = login("13800000000", "");
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Null means nothing was saved, so the empty-field check stops before any request.
        assertNull(UserUtils.getUserParams(activity));
    }

    @Test
    public void signInKeepsTheUserParamsAndCloses() throws Exception {
        // A plain Activity is built only to read the api_url string, whose port the server has to
        // listen on.
        Activity activity = Robolectric.setupActivity(Activity.class);
        HttpServer server = ApiServer.start(Uri.parse(activity.getString(R.string.api_url)).getPort(), "stubs/api-data.json");
        try {
            activity = login("13800000000", "123456");
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            // The request completes asynchronously, so the loop sleeps 10 ms and runs posted
            // main-looper work, up to 500 times (about five seconds), and stops as soon as the
            // activity finishes.
            for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
                Thread.sleep(10);
                looper.idle();
            }
        } finally {
            // Stopping with delay 0 inside finally frees the port even when the wait fails.
            server.stop(0);
        }
        assertTrue(activity.isFinishing());
        // The stored params hold userId 1001 and the account that was typed in.
        assertEquals("userId=1001&account=13800000000", UserUtils.getUserParams(activity));
    }
}
