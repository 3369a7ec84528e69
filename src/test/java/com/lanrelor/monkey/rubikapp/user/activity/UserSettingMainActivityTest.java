/*
 * Opens the settings screen and checks its header title and the exact version line, including the
 * double space before the second 3.0.3.
 */
package com.lanrelor.monkey.rubikapp.user.activity;

import android.app.Activity;
import android.widget.TextView;

import com.lanrelor.monkey.rubikapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UserSettingMainActivityTest {
    @Test
    public void showsTitleAndVersion() {
        Activity activity = Robolectric.setupActivity(UserSettingMainActivity.class);
        assertEquals("设置", ((TextView) activity.findViewById(R.id.tv_header_title)).getText().toString());
        // The text is compared character for character, so any change to the version name or its
        // wording breaks this check.
        assertEquals("当前版本号：V3.0.3（Build  3.0.3）", ((TextView) activity.findViewById(R.id.version)).getText().toString());
    }
}
