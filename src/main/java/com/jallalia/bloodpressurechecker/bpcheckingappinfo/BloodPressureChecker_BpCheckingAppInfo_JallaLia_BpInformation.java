package com.jallalia.bloodpressurechecker.bpcheckingappinfo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Information on blood pressure: the stage bands that the entry screen uses, each on its colour.
 */
public class BloodPressureChecker_BpCheckingAppInfo_JallaLia_BpInformation extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout alone holds the stage bands; the menu test expects each band's string
        // somewhere on this screen.
        setContentView(R.layout.activity_blood_pressure_checker__bp_checking_app_info__mayur_app_studio__bp_information);
    }
}
