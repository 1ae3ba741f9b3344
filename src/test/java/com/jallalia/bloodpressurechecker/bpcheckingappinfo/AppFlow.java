/*
 * Drives the real activities under Robolectric. launch builds the launcher activity, open reads
 * the intent an activity last started and builds the screen it names, and idle advances the paused
 * main looper so that delayed posts run. accept, menu and card chain these to reach a screen the
 * way a user would. save sets the three pickers and taps save, and readings and text read back the
 * stored rows and the visible text. Each chain builds new activities, while the database and
 * preferences last for the whole test.
 */
package com.jallalia.bloodpressurechecker.bpcheckingappinfo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.shawnlin.numberpicker.NumberPicker;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Walks the app as a user does: each screen is built from the intent that the screen before started. */
final class AppFlow {
    private AppFlow() {
    }

    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() runs the activity through create, start, postCreate, resume and visible, so its
        // views and listeners are ready when this returns.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity consumes the intent, so each started screen can be opened once.
        // If nothing was started it gives null, and getComponent then throws NullPointerException.
        Intent started = shadowOf(from).getNextStartedActivity();
        // The class comes from the intent, so the caller's T only casts. A wrong T fails with
        // ClassCastException where the caller assigns the result.
        Class<T> screen = (Class<T>) Class.forName(started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    static void idle(long millis) {
        // Runs only what falls due within this span. For example, idle(4900) followed by idle(100)
        // reaches a post delayed by 5000 ms only on the second call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Launches the app, checks the box and taps Continue. */
    static MainActivity accept() {
        MainActivity main = launch();
        ((CheckBox) main.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_jallalia_check)).setChecked(true);
        // The box is checked before the click, because an unchecked click starts nothing.
        main.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_jallalia_continue).performClick();
        return main;
    }

    static BloodPressureChecker_BpCheckingAppInfo_Menu menu() throws ClassNotFoundException {
        // accept starts the splash, and 5000 ms of idling lets its delayed post start the menu,
        // which open then builds.
        Activity splash = open(accept());
        idle(5000);
        return open(splash);
    }

    static <T extends Activity> T card(int cardId) throws ClassNotFoundException {
        // Every call walks the whole chain from launch again, so a test that needs two screens
        // gets new activities each time.
        BloodPressureChecker_BpCheckingAppInfo_Menu menu = menu();
        menu.findViewById(cardId).performClick();
        return open(menu);
    }

    /**
     * Sets the values directly rather than scrolling, then taps save once. The next screen follows
     * only after idling.
     */
    static void save(Activity home, int systolic, int diastolic, int pulse) {
        ((NumberPicker) home.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic)).setValue(systolic);
        ((NumberPicker) home.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic)).setValue(diastolic);
        ((NumberPicker) home.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_pulse)).setValue(pulse);
        home.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_save).performClick();
    }

    /** Each row of usertable as "sys/dia/pul stage date time". */
    static List<String> readings() {
        List<String> rows = new ArrayList<>();
        // Opens the same file by name. Try-with-resources closes the cursor and then the database
        // even when the loop throws. With no usertable yet, rawQuery throws SQLiteException.
        try (SQLiteDatabase database = RuntimeEnvironment.getApplication().openOrCreateDatabase("bloodpressuredatabase", Context.MODE_PRIVATE, null);
             Cursor cursor = database.rawQuery("SELECT * FROM usertable", null)) {
            while (cursor.moveToNext()) {
                // Column 0 is skipped and columns 1 to 6 are joined. A row of 150, 95, 72 at STAGE
                // 1 HYPERTENSION reads back as "150/95/72 STAGE 1 HYPERTENSION" followed by the
                // date and the time.
                rows.add(cursor.getString(1) + "/" + cursor.getString(2) + "/" + cursor.getString(3) + " "
                        + cursor.getString(4) + " " + cursor.getString(5) + " " + cursor.getString(6));
            }
        }
        return rows;
    }

    /** All the text that a screen shows. */
    static String text(View view) {
        // A TextView gives its text plus a newline, and so does any subclass such as CheckBox or
        // Button. Groups are walked depth-first in child order, and other views add nothing. Three
        // TextViews showing 185, 115 and 90 give "185\n115\n90\n".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
