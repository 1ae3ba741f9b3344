/*
 * Initializes the Mobile Ads SDK with the app id string, inflates the about layout and fills one
 * text view with "Version " followed by the versionName that the package manager reports for the
 * app's own package.
 */
package com.jallalia.bloodpressurechecker.bpcheckingappinfo;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

public class BloodPressureChecker_BpCheckingAppInfo_JallaLia_About extends Activity{

    TextView bloodpressurechecker_bpcheckingappinfo_jallalia_version;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MobileAds.initialize(this,getResources().getString(R.string.app_id));

        setContentView(R.layout.activity_blood_pressure_checker__bp_checking_app_info__mayur_app_studio__about);

        bloodpressurechecker_bpcheckingappinfo_jallalia_version = findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_jallalia_version);

        Context context=getApplicationContext();
        PackageManager manager=context.getPackageManager();
        String pkgName = context.getPackageName();

       try{
            // Flags 0 ask for no extra package details, since only versionName is read; a
            // versionName of 1.2 makes the label read "Version 1.2".
            PackageInfo info = manager.getPackageInfo(pkgName, 0);
            String version = info.versionName;
            bloodpressurechecker_bpcheckingappinfo_jallalia_version.setText("Version "+version);

        } catch (PackageManager.NameNotFoundException e) {
           // If the package lookup fails, the label keeps whatever text the layout gave it.
           e.printStackTrace();
        }
    }


}
