/*
 * Checks which screen RouteUtils.routeByType starts for each type and code, reading the started
 * Intent from the activity's shadow. Type "01" starts nothing, and type "02" picks a module screen
 * by a three-digit code. Type "03" opens a URL in WapLinkMainActivity, or the error screen titled
 * "模块开发中" when the URL is blank. A "02" code beginning with 01100000 carries a user link: without
 * stored user params it shows a toast and opens login, and with them it appends the params to the
 * URL.
 */
package com.lanrelor.monkey.rubikapp.utils;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RouteUtilsTest {
    private Activity activity;
    private ShadowActivity shadow;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        shadow = shadowOf(activity);
    }

    private Intent route(String type, String code) {
        RouteUtils.routeByType(activity, type, code);
        // Gives null when routeByType started no activity, as for type "01".
        return shadow.getNextStartedActivity();
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void typesAndCodesOpenTheirScreens() {
        assertNull(route("01", "001"));
        String[][] codes = {
                {"001", "com.lanbevo.lanrelor.rubiksymptom.SymptomMainActivity"},
                {"006", "com.lanbevo.lanrelor.rubiknavigation.HospitalListActivity"},
                {"007", "com.lanbevo.lanrelor.rubikdoctor.FacultyListActivity"},
                {"008", "com.lanrelor.monkey.healthnews.web.HealthNewsWebActivity"},
                {"009", "com.lanbevo.lanrelor.rubikencyclopedia.EncyclopediaMainActivity"}};
        // Each pair is a code and the fully qualified activity name that type "02" must start for
        // it.
        for (String[] code : codes) {
            assertEquals(code[1], target(route("02", code[0])));
        }
        Intent web = route("03", "http://127.0.0.1/a");
        assertEquals("com.lanbevo.lanrelor.rubikwaplink.WapLinkMainActivity", target(web));
        assertEquals("http://127.0.0.1/a", web.getStringExtra("url"));
        // A single space counts as blank, so the error screen is chosen instead of a web page.
        Intent error = route("03", " ");
        assertEquals("com.lanbevo.lanrelor.rubikwaplink.WapLinkErrorActivity", target(error));
        assertEquals("模块开发中", error.getStringExtra("title"));
    }

    @Test
    public void userLinkWithoutParamsAsksForLogin() {
        // The eight-character prefix 01100000 is followed directly by the URL itself.
        Intent login = route("02", "01100000http://127.0.0.1/u");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals("com.lanrelor.monkey.rubikapp.user.activity.UserLoginActivty", target(login));
    }

    @Test
    public void userLinkAppendsTheStoredParams() {
        // The params are stored through the activity, so the next route reads them.
        UserUtils.setUserParams(activity, "userId=1");
        Intent web = route("02", "01100000http://127.0.0.1/u");
        assertEquals("com.lanbevo.lanrelor.rubikwaplink.WapLinkMainActivity", target(web));
        assertEquals("http://127.0.0.1/u?userId=1", web.getStringExtra("url"));
        assertEquals("http://127.0.0.1/u?a=2&userId=1", route("02", "01100000http://127.0.0.1/u?a=2").getStringExtra("url"));
    }
}
