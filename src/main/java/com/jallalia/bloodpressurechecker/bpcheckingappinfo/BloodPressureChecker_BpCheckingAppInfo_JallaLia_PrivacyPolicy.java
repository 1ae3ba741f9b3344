package com.jallalia.bloodpressurechecker.bpcheckingappinfo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's privacy policy, opened from the privacy text on the first screen.
 */
public class BloodPressureChecker_BpCheckingAppInfo_JallaLia_PrivacyPolicy extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The start test expects this screen's text to be exactly the privacy_policy string.
        setContentView(R.layout.activity_blood_pressure_checker__bp_checking_app_info__mayur_app_studio__privacy_policy);
    }
}
