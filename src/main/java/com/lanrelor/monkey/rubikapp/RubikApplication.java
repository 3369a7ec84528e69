/*
 * Sets up the patient app, marks it as the patient variant and names it from resources.
 */
package com.lanrelor.monkey.rubikapp;

import com.lanbevo.waplink.a.InternetHospitalAplication;
import com.lanrelor.monkey.rubikapp.home.HomeWapLinkActivity;

/**
 * The patient app.
 */
public class RubikApplication extends InternetHospitalAplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Set in the Application's onCreate, which runs before any activity starts.
        HomeWapLinkActivity.homeUrl = getString(R.string.home_url);
    }

    @Override
    public boolean isPatient() {
        return true;
    }

    @Override
    public String getAppName() {
        return getString(R.string.app_name);
    }
}
