/*
 * Opens five screens in turn and checks each one's header title and that tapping the small left
 * header button finishes the activity. The error screen takes its title from the "title" extra, so
 * it is built from an explicit Intent. The other four are set up with no extras.
 */
package com.lanbevo.lanrelor.rubikwaplink;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lanbevo.lanrelor.rubikdoctor.FacultyListActivity;
import com.lanbevo.lanrelor.rubiknavigation.HospitalListActivity;
import com.lanbevo.lanrelor.rubiksymptom.SymptomMainActivity;
import com.lanrelor.monkey.healthnews.web.HealthNewsWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PlainScreensTest {

    @Test
    public void eachScreenShowsItsTitleAndBackFinishes() {
        // The header of WapLinkErrorActivity shows what this extra carries, so the expected title
        // matches the extra.
        Intent error = new Intent(RuntimeEnvironment.getApplication(), WapLinkErrorActivity.class)
                .putExtra("title", "模块开发中");
        check(Robolectric.buildActivity(WapLinkErrorActivity.class, error).setup().get(), "模块开发中");
        check(Robolectric.setupActivity(SymptomMainActivity.class), "症状自查");
        check(Robolectric.setupActivity(HospitalListActivity.class), "医院");
        check(Robolectric.setupActivity(FacultyListActivity.class), "科室");
        check(Robolectric.setupActivity(HealthNewsWebActivity.class), "健康资讯");
    }

    /**
     * Shared by all five screens: each layout must contain tv_header_title and ibtn_left_small, or
     * the lookup returns null and getText or performClick throws a NullPointerException.
     */
    private static void check(Activity activity, String title) {
        assertEquals(title, ((TextView) activity.findViewById(R.id.tv_header_title)).getText().toString());
        activity.findViewById(R.id.ibtn_left_small).performClick();
        // isFinishing turns true once finish() has been called, which is how the back button's
        // effect is seen without a real window stack.
        assertTrue(activity.isFinishing());
    }
}
