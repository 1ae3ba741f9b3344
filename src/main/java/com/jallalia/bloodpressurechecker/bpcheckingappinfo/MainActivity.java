/*
 * Screen that gates the app behind a privacy-policy checkbox. A stored flag from the preferences
 * wrapper decides the path. While the flag is false, continue opens the splash only when the box
 * is ticked and then sets the flag. Once it is true, the splash opens straight from onCreate. The
 * privacy text opens the policy screen on either path.
 */
package com.jallalia.bloodpressurechecker.bpcheckingappinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {
    CheckBox bloodpressurechecker_bpcheckingappinfo_jallalia_check;
    TextView  bloodpressurechecker_bpcheckingappinfo_jallalia_privacy;
    Button bloodpressurechecker_bpcheckingappinfo_jallalia_continue;
/**
 * Built in onCreate before the flag check below needs it.
 */
BloodPressureChecker_BpCheckingAppInfo_Preferences BpCheckingAppInfoPreferenceConfig;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this,getResources().getString(R.string.app_id));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        BpCheckingAppInfoPreferenceConfig = new BloodPressureChecker_BpCheckingAppInfo_Preferences(this);
        bloodpressurechecker_bpcheckingappinfo_jallalia_check = findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_jallalia_check);
        bloodpressurechecker_bpcheckingappinfo_jallalia_privacy = findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_jallalia_privacy);
        bloodpressurechecker_bpcheckingappinfo_jallalia_continue = findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_jallalia_continue);
        bloodpressurechecker_bpcheckingappinfo_jallalia_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(),BloodPressureChecker_BpCheckingAppInfo_JallaLia_PrivacyPolicy.class));
            }
        });
        // On later launches the continue button gets no listener, since this screen is left for
        // the splash right away. This activity is not finished, so it stays beneath the splash.
        if (!BpCheckingAppInfoPreferenceConfig.readSplashStatus()) {
            bloodpressurechecker_bpcheckingappinfo_jallalia_continue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bloodpressurechecker_bpcheckingappinfo_jallalia_check.isChecked()) {
                        startActivity(new Intent(getApplicationContext(), BloodPressureChecker_BpCheckingAppInfo_JallaLia_Splash.class));
                        // Written only after a ticked box, so a user who never ticks it sees this
                        // gate again on the next launch.
                        BpCheckingAppInfoPreferenceConfig.writesplashstatus(true);
                    }else
                    {
                        // Shows the error on the checkbox and opens nothing.
                        bloodpressurechecker_bpcheckingappinfo_jallalia_check.setError("please check the privacy policy / terms and conditions");
                    }
                }
            });
        }else {
            startActivity(new Intent(this, BloodPressureChecker_BpCheckingAppInfo_JallaLia_Splash.class));
        }

    }
    @Override
    public void onBackPressed() {
        // Back hides the task instead of finishing this screen.
        moveTaskToBack(false);
    }
}
