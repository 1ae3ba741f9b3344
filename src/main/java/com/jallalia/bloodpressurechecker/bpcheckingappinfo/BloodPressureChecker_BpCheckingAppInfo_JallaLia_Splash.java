/*
 * Shows a full-screen splash, starts loading an interstitial ad, and after a delay opens the menu
 * screen. If the ad has loaded by then, it is shown first. The splash finishes itself once the
 * menu starts, so the user can't go back to it.
 */
package com.jallalia.bloodpressurechecker.bpcheckingappinfo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class BloodPressureChecker_BpCheckingAppInfo_JallaLia_Splash extends AppCompatActivity {
    /**
     * A single instance that loadInterstitial loads again each time it is called.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Created along with the activity on the main thread, so the delayed menu launch runs on the
     * UI thread.
     */
    private final Handler splashHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this,getResources().getString(R.string.app_id));
        // Must come before setContentView, because window features can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_blood_pressure_checker__bp_checking_app_info__mayur_app_studio__splash);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.full_screen_ad_unit_id));
        loadInterstitial();
        // After a fixed 5000 ms delay the menu opens whether or not the ad finished loading; a
        // slow ad is simply skipped. A splash destroyed before then, e.g. by a rotation, drops its
        // wait in onDestroy, so only the new one opens the menu.
        splashHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // With an ad on screen, the menu opens from onAdClosed, so it waits until the
                    // user dismisses the ad.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitial();
                            startActivity(new Intent(getApplicationContext(), BloodPressureChecker_BpCheckingAppInfo_Menu.class));
                            finish();
                        }
                    });
                } else {
                    loadInterstitial();
                    startActivity(new Intent(getApplicationContext(), BloodPressureChecker_BpCheckingAppInfo_Menu.class));
                    finish();
                }
            }
        }, 5000);
    }

    @Override
    protected void onDestroy() {
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task behind other apps instead of finishing the splash, so the
        // pending menu launch still fires.
        moveTaskToBack(false);
    }
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
