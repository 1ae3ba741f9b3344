/*
 * Checks the way from the splash to the menu and from the menu to each screen. Every test reaches
 * its first screen through AppFlow, so the terms are accepted each time.
 */
package com.jallalia.bloodpressurechecker.bpcheckingappinfo;

import static com.jallalia.bloodpressurechecker.bpcheckingappinfo.AppFlow.card;
import static com.jallalia.bloodpressurechecker.bpcheckingappinfo.AppFlow.idle;
import static com.jallalia.bloodpressurechecker.bpcheckingappinfo.AppFlow.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureCheckerMenuTest {
    @Test
    public void splashOpensTheMenuAfterFiveSeconds() throws Exception {
        Activity splash = open(AppFlow.accept());
        // 4900 ms is just under the splash delay, so nothing may have started yet. The next 100 ms
        // reaches 5000, which must start the menu and finish the splash.
        idle(4900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        BloodPressureChecker_BpCheckingAppInfo_Menu menu = open(splash);
        assertNotNull(menu);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachCardOpensItsScreen() throws Exception {
        BloodPressureChecker_BpCheckingAppInfo_Menu menu = AppFlow.menu();
        // cards and screens are paired by index, so a card added to one array needs its screen at
        // the same position in the other.
        int[] cards = {R.id.enterbp, R.id.bprecords, R.id.bpgraph, R.id.bpinfo, R.id.settings};
        Class<?>[] screens = {BloodPressureChecker_BpCheckingAppInfo_JallaLia_HomeActivity.class,
                BloodPressureChecker_BpCheckingAppInfo_JallaLia_BpRecords.class,
                BloodPressureChecker_BpCheckingAppInfo_JallaLia_BpCharts.class,
                BloodPressureChecker_BpCheckingAppInfo_JallaLia_BpInformation.class,
                BloodPressureChecker_BpCheckingAppInfo_JallaLia_About.class};
        for (int i = 0; i < cards.length; i++) {
            // All clicks come from the same menu. open consumes each intent, so every pass sees
            // only its own.
            menu.findViewById(cards[i]).performClick();
            Activity screen = open(menu);
            assertEquals(screens[i], screen.getClass());
            // The screen must stay open once setup is done rather than finish itself straight
            // away.
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void informationPageShowsTheStageBands() throws Exception {
        Activity information = card(R.id.bpinfo);
        // android.R.id.content is the parent of the layout given to setContentView, so this
        // collects all the text the page shows.
        String page = AppFlow.text(information.findViewById(android.R.id.content));
        // Each band's string must appear somewhere on the page. Order and colour are not checked.
        for (int band : new int[]{R.string.bp_stage_optimal, R.string.bp_stage_normal, R.string.bp_stage_1, R.string.bp_stage_2, R.string.bp_stage_3}) {
            assertTrue(page.contains(information.getString(band)));
        }
    }

    @Test
    public void settingsInBothToolbarsOpensAboutWithTheVersion() throws Exception {
        // Checks the toolbar menus of both the entry screen and the chart screen.
        for (int screen : new int[]{R.id.enterbp, R.id.bpgraph}) {
            Activity from = card(screen);
            // clickMenuItem returns whether the activity handled the item, so this also checks
            // that action_settings is handled on that screen.
            assertTrue(shadowOf(from).clickMenuItem(R.id.action_settings));
            BloodPressureChecker_BpCheckingAppInfo_JallaLia_About about = open(from);
            assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_jallalia_version)).getText().toString());
        }
    }
}
