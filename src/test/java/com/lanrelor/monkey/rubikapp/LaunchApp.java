/*
 * Runs the app's start inside Robolectric and prints what appears on screen. It grants both
 * storage permissions and brings up WelcomeActivity. It then lets two seconds of main-looper time
 * pass for the splash, and builds and prints whatever activity the welcome screen started. print
 * walks the window's decor view through dump, which recurses into visible children and adds two
 * spaces of indent per level.
 */
package com.lanrelor.monkey.rubikapp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanrelor.monkey.rubikapp.home.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (mvn -q test-compile exec:java), not a check: the host's part of a start. The
 * user grants storage, the launcher screen runs its splash, and each screen shown is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() {
        Application app = RuntimeEnvironment.getApplication();
        // The grants come before the welcome screen is built, so it has no storage permission to
        // ask for and goes on to its splash.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().visible().get();
        print(welcome);
        // Idling two seconds of clock time on the main looper runs the splash's delayed work, so
        // the next start gets recorded.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // getNextStartedActivity gives the Intent passed to startActivity, or null if none was
        // started.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        if (next == null) {
            System.out.println("No screen follows the welcome screen.");
            return;
        }
        // Robolectric does not run a started activity by itself, so the next screen is built here
        // from the same Intent to keep its extras.
        Activity home = Robolectric.buildActivity(classOf(next), next).setup().visible().get();
        print(home);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        dump(activity.getWindow().getDecorView(), "");
    }

    private static void dump(View v, String indent) {
        // A hidden or gone view is skipped together with its whole subtree, so only what the
        // screen shows is printed.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // NO_ID is checked first because getResourceEntryName throws for an id with no resource
        // entry.
        String id = v.getId() == View.NO_ID ? "" : " " + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // A WebView's content is not part of the view tree, so the URL its shadow last loaded is
        // printed instead.
        String url = v instanceof WebView ? " loads " + shadowOf((WebView) v).getLastLoadedUrl() : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text + url);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
