/*
 * Checks the terms screen. It shows the box, the privacy text and Continue. Accepting opens the
 * splash and stores the choice. An unchecked Continue sets an error and starts nothing. A stored
 * acceptance sends a later launch straight to the splash.
 */
package com.jallalia.bloodpressurechecker.bpcheckingappinfo;

import static com.jallalia.bloodpressurechecker.bpcheckingappinfo.AppFlow.launch;
import static com.jallalia.bloodpressurechecker.bpcheckingappinfo.AppFlow.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureCheckerStartTest {
    /**
     * Reads the flag through the app's own preferences class, so the test sees what a new launch
     * would read.
     */
    private static boolean accepted() {
        return new BloodPressureChecker_BpCheckingAppInfo_Preferences(RuntimeEnvironment.getApplication()).readSplashStatus();
    }

    @Test
    public void launcherShowsTheTerms() {
        MainActivity main = launch();
        assertTrue(main.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_jallalia_check).isShown());
        assertTrue(main.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_jallalia_privacy).isShown());
        assertTrue(main.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_jallalia_continue).isShown());
    }

    @Test
    public void acceptingTheTermsOpensTheSplashAndIsSaved() throws Exception {
        MainActivity main = AppFlow.accept();
        BloodPressureChecker_BpCheckingAppInfo_JallaLia_Splash splash = open(main);
        assertNotNull(splash);
        assertTrue(accepted());
        // Back on the terms screen must not finish it while the splash is open.
        main.onBackPressed();
        assertFalse(main.isFinishing());
    }

    @Test
    public void uncheckedContinueOnlySetsTheErrorAndALaterLaunchAfterAcceptingSkipsToTheSplash() throws Exception {
        MainActivity main = launch();
        CheckBox check = main.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_jallalia_check);
        main.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_jallalia_continue).performClick();
        // The error on the checkbox is the only effect: no flag is stored and no screen is
        // started.
        assertNotNull(check.getError());
        assertFalse(accepted());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Writes the flag directly, and a second launch in the same test reads it. open throws if
        // that launch started nothing.
        new BloodPressureChecker_BpCheckingAppInfo_Preferences(main).writesplashstatus(true);
        BloodPressureChecker_BpCheckingAppInfo_JallaLia_Splash splash = open(launch());
        assertNotNull(splash);
    }

    @Test
    public void privacyTextOpensThePolicy() throws Exception {
        MainActivity main = launch();
        main.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_jallalia_privacy).performClick();
        BloodPressureChecker_BpCheckingAppInfo_JallaLia_PrivacyPolicy policy = open(main);
        // The policy page must show exactly the privacy_policy string as its only text, and text()
        // adds one newline after it.
        assertEquals(main.getString(R.string.privacy_policy) + "\n", AppFlow.text(policy.findViewById(android.R.id.content)));
    }
}
