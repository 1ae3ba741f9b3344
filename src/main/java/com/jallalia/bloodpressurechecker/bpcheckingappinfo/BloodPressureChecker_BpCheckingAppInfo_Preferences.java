/*
 * Wraps one private SharedPreferences file to store and read a single flag. The flag records that
 * the user ticked the terms box and went on to the splash.
 */
package com.jallalia.bloodpressurechecker.bpcheckingappinfo;

import android.content.Context;
import android.content.SharedPreferences;

public class BloodPressureChecker_BpCheckingAppInfo_Preferences {
    private SharedPreferences BloodPressureChecker_BpCheckingAppInfo_sharedPreferences;
    private Context BloodPressureChecker_BpCheckingAppInfo_context;
    public BloodPressureChecker_BpCheckingAppInfo_Preferences(Context context) {
        BloodPressureChecker_BpCheckingAppInfo_context = context;
        // The file and key names come from string resources, so renaming them there orphans stored
        // values.
        BloodPressureChecker_BpCheckingAppInfo_sharedPreferences = BloodPressureChecker_BpCheckingAppInfo_context.getSharedPreferences(BloodPressureChecker_BpCheckingAppInfo_context.getString(R.string.preference_file),Context.MODE_PRIVATE);
    }
    public void writesplashstatus(boolean splashscreenopened) {
        SharedPreferences.Editor editor = BloodPressureChecker_BpCheckingAppInfo_sharedPreferences.edit();
        editor.putBoolean(BloodPressureChecker_BpCheckingAppInfo_context.getString(R.string.preference_Splash), splashscreenopened);
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }
    public boolean readSplashStatus() {
        // Returns false when the key is absent, for example on first launch.
        return  BloodPressureChecker_BpCheckingAppInfo_sharedPreferences.getBoolean(BloodPressureChecker_BpCheckingAppInfo_context.getString(R.string.preference_Splash),false);
    }
}
