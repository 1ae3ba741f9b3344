/*
 * Menu screen of five cards, each opening a different screen when tapped: reading entry, record
 * list, charts, information and about. The menu is not finished when it launches a screen, so back
 * from any of them returns here. Back on the menu itself ends the app process.
 */
package com.jallalia.bloodpressurechecker.bpcheckingappinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.MobileAds;

public class BloodPressureChecker_BpCheckingAppInfo_Menu extends AppCompatActivity {
/**
 * Looked up once in onCreate, and each card is bound to one destination below.
 */
CardView enterbp,bprecords,bpgraph,bpinfo,settings;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initializes the ads SDK again with the app id from resources, as the splash did.
        MobileAds.initialize(this,getResources().getString(R.string.app_id));
        setContentView(R.layout.activity_menu);
        enterbp = findViewById(R.id.enterbp);
        bprecords = findViewById(R.id.bprecords);
        bpgraph = findViewById(R.id.bpgraph);
        bpinfo=findViewById(R.id.bpinfo);
        settings=findViewById(R.id.settings);
        enterbp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), BloodPressureChecker_BpCheckingAppInfo_JallaLia_HomeActivity.class));
            }
        });
        bprecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), BloodPressureChecker_BpCheckingAppInfo_JallaLia_BpRecords.class));
            }
        });
        bpgraph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), BloodPressureChecker_BpCheckingAppInfo_JallaLia_BpCharts.class));
            }
        });
        bpinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(),BloodPressureChecker_BpCheckingAppInfo_JallaLia_BpInformation.class));
            }
        });
        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The settings card opens the About screen.
                startActivity(new Intent(getApplicationContext(),BloodPressureChecker_BpCheckingAppInfo_JallaLia_About.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Moves the task back, then kills this process. System.exit runs only if the kill has not
        // yet ended the process, and all in-memory state is lost either way.
        moveTaskToBack(true);
        android.os.Process.killProcess( android.os.Process.myPid() );
        System.exit(1);
    }
}
