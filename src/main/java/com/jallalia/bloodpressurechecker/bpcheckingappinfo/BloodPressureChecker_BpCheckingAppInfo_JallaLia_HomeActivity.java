/*
 * Records one blood pressure reading on a single screen. Three number pickers supply systolic,
 * diastolic and pulse values, and two tappable rows open date and time dialogs whose results are
 * written into text views. onCreate opens a private SQLite database and makes sure the table
 * exists. It then styles the pickers, fills date and time with the current moment and attaches the
 * listeners, which relabel the stage as systolic or diastolic scrolls. The save button hands off
 * to addBpUser, which inserts one row, vibrates and then opens the records screen. The database
 * handle and the text-size animator live in fields from onCreate until onDestroy releases both.
 */
package com.jallalia.bloodpressurechecker.bpcheckingappinfo;

import android.animation.ValueAnimator;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.MobileAds;
import com.shawnlin.numberpicker.NumberPicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BloodPressureChecker_BpCheckingAppInfo_JallaLia_HomeActivity extends AppCompatActivity {

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle mToggle;

    /**
     * Ranges are set in onCreate: systolic 70 to 190, diastolic 40 to 200, pulse 45 to 200. Only
     * systolic and diastolic feed the stage label, while all three are saved.
     */
    NumberPicker bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic;
    NumberPicker bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic;
    NumberPicker bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_pulse;
    /**
     * The text these two views show is what addBpUser stores, so whichever path last wrote them
     * decides the saved format.
     */
    TextView bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_time;
    TextView bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_date;
    /**
     * The stage label and its background frame are set only by the systolic and diastolic
     * listeners, never from the initial picker values.
     */
    TextView bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stage;
    TextView bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_animation;
    /**
     * Tappable containers around the time and date text; a click opens the matching picker dialog.
     */
    LinearLayout bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_timepop;
    LinearLayout bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_datepop;
    Button bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_save;
    FrameLayout bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stagebackground;
    /**
     * Filled with the current hour (0 to 23) and minute on each tap of the time row and used only
     * as the dialog's starting time, so they never hold the chosen time.
     */
    private int CalHour;
    private int CalMinute;
    /**
     * AM or PM suffix chosen by the most recent onTimeSet and appended to the time text.
     */
    String format;

    /**
     * Name passed to openOrCreateDatabase with MODE_PRIVATE, so the file stays in this app's
     * private storage.
     */
    public static final String DATABASE_NAME = "bloodpressuredatabase";

    /**
     * Opened in onCreate and closed in onDestroy; addBpUser relies on it being open.
     */
    SQLiteDatabase bloodpressureDatabase;
    /**
     * Held as a field so onDestroy can cancel it. Without that, the infinitely repeating animator
     * would keep resizing a view of a destroyed activity.
     */
    private ValueAnimator fontSizeAnim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises the mobile ads SDK with the app id from string resources before the layout
        // is inflated.
        MobileAds.initialize(this, getResources().getString(R.string.app_id));
        // Must come before every findViewById below, which would otherwise return null.
        setContentView(R.layout.activity_blood_pressure_checker__bp_checking_app_info__mayur_app_studio__home);

        drawerLayout = findViewById(R.id.drawer);

        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_animation = findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_animation);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_save = findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_save);

        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_timepop = findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_timepop);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_time = findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_time);

        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_datepop = findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_datepop);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_date = findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_date);

        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stage = findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stage);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stagebackground = findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stagebackground);

        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic = findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic = findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_pulse = findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_pulse);

        //Creating Blood Pressure Database
        bloodpressureDatabase = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);

        //Calling the createBloodPressureTable() method
        createBloodPressureTable();


        // Installing the toolbar as the support action bar is what lets the menu inflated in
        // onCreateOptionsMenu appear in it.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Starts the pulsing text animation at once; it runs until onDestroy.
        setTvZoomInOutAnimation(bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_animation);

        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.setDividerColorResource(R.color.divider);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.setFormatter(R.string.number_picker_formatter);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.setSelectedTextColorResource(R.color.colorPrimary);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.setSelectedTextSize(R.dimen.selected_text_size);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.setTextColorResource(R.color.dark_grey);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.setTextSize(R.dimen.text_size);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.setTypeface(Typeface.create(getString(R.string.roboto_medium), Typeface.NORMAL));
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.setTypeface(getString(R.string.roboto_medium), Typeface.NORMAL);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.setTypeface(getString(R.string.roboto_medium));
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.setTypeface(R.string.roboto_medium, Typeface.NORMAL);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.setTypeface(R.string.roboto_medium);
        // Max is set before min and value, and 80 lies inside 70 to 190. The value-change
        // listeners are attached further down, so this initial setValue updates no stage label.
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.setMaxValue(190);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.setMinValue(70);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.setValue(80);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.setFadingEdgeEnabled(true);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.setScrollerEnabled(true);
        // With wrapping on, scrolling past 190 continues from 70 and the reverse.
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.setWrapSelectorWheel(true);

        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.setDividerColorResource(R.color.divider);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.setFormatter(R.string.number_picker_formatter);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.setSelectedTextColorResource(R.color.colorPrimary);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.setSelectedTextSize(R.dimen.selected_text_size);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.setTextColorResource(R.color.dark_grey);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.setTextSize(R.dimen.text_size);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.setTypeface(Typeface.create(getString(R.string.roboto_medium), Typeface.NORMAL));
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.setTypeface(getString(R.string.roboto_medium), Typeface.NORMAL);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.setTypeface(getString(R.string.roboto_medium));
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.setTypeface(R.string.roboto_medium, Typeface.NORMAL);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.setTypeface(R.string.roboto_medium);
        // Diastolic accepts 40 to 200 and starts at 60, which the diastolic bands would call
        // optimal, though nothing is shown until a picker is moved.
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.setMaxValue(200);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.setMinValue(40);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.setValue(60);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.setFadingEdgeEnabled(true);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.setScrollerEnabled(true);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.setWrapSelectorWheel(true);

        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_pulse.setDividerColorResource(R.color.divider);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_pulse.setFormatter(R.string.number_picker_formatter);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_pulse.setSelectedTextColorResource(R.color.colorPrimary);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_pulse.setSelectedTextSize(R.dimen.selected_text_size);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_pulse.setTextColorResource(R.color.dark_grey);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_pulse.setTextSize(R.dimen.text_size);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_pulse.setTypeface(Typeface.create(getString(R.string.roboto_medium), Typeface.NORMAL));
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_pulse.setTypeface(getString(R.string.roboto_medium), Typeface.NORMAL);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_pulse.setTypeface(getString(R.string.roboto_medium));
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_pulse.setTypeface(R.string.roboto_medium, Typeface.NORMAL);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_pulse.setTypeface(R.string.roboto_medium);
        // Pulse accepts 45 to 200 and starts at 60; it is saved as text but plays no part in
        // either stage calculation.
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_pulse.setMaxValue(200);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_pulse.setMinValue(45);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_pulse.setValue(60);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_pulse.setFadingEdgeEnabled(true);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_pulse.setScrollerEnabled(true);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_pulse.setWrapSelectorWheel(true);

        // Date row: shows today and then lets the user pick another day.
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_datepop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Today's year, zero-based month and day prefill the dialog, so it always opens on
                // the current date, not the one last chosen.
                final Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                // The date text is replaced with today in the locale's default date format before
                // the dialog opens. If the dialog is dismissed without a choice, that form is what
                // gets saved, not the dd/MM/yyyy text from startup.
                String currentDate = DateFormat.getDateInstance().format(cal.getTime());
                bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_date.setText(currentDate);

                DatePickerDialog datePickerDialog = new DatePickerDialog(BloodPressureChecker_BpCheckingAppInfo_JallaLia_HomeActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // DatePicker months are zero-based, hence the plus one. Day 5 with month
                        // index 2 gives "5-3-" followed by the year, with no zero padding, so this
                        // text differs from the dd/MM/yyyy startup format.
                        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_date.setText(day + "-" + (month + 1) + "-" + year);

                    }
                }, year, month, day);
                datePickerDialog.show();

            }
        });

        // Startup date in the device's default locale, with day and month zero-padded.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();

        // Startup time on a 12-hour clock with a space before the marker, for example "3:05 PM".
        SimpleDateFormat time = new SimpleDateFormat("h:mm a");
        Date dateTime = new Date();

        // Filling both views with the current moment means a reading saved without opening either
        // dialog is stamped with the time this screen was created.
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_date.setText(simpleDateFormat.format(date));
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_time.setText(time.format(dateTime));

        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_timepop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current time is read fresh on every tap, so the dialog opens at now rather
                // than at the last picked time.
                final Calendar cal = Calendar.getInstance();
                CalHour = cal.get(Calendar.HOUR_OF_DAY);
                CalMinute = cal.get(Calendar.MINUTE);
                TimePickerDialog timePickerDialog = new TimePickerDialog(BloodPressureChecker_BpCheckingAppInfo_JallaLia_HomeActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Converts the picker's 24-hour value to a 12-hour clock: 0 becomes 12 AM,
                        // 12 stays 12 PM, 13 to 23 drop by 12 and become PM. For example 15:05
                        // shows as "3:05PM", with no space before the suffix, unlike the "h:mm a"
                        // text set at startup.
                        if (hourOfDay == 0) {
                            hourOfDay += 12;

                            format = "AM";
                        } else if (hourOfDay == 12) {

                            format = "PM";
                        } else if (hourOfDay > 12) {
                            hourOfDay -= 12;

                            format = "PM";
                        } else {

                            format = "AM";
                        }
                        // Minutes are zero-padded to two digits, 7 becomes "07", but the hour is
                        // not, so 9:07 in the morning shows "9:07AM".
                        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_time.setText(hourOfDay + ":" + String.format("%02d", minute) + format);
                    }

                }, CalHour, CalMinute, false);
                // The trailing false argument in the constructor above shows the dialog in 12-hour
                // mode, while onTimeSet still receives hourOfDay from 0 to 23.
                timePickerDialog.show();
            }
        });

        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The on-screen stage follows only the picker that changed last. Moving systolic
                // to 100 shows "normal" even if diastolic was set to 105 just before. The bands are
                // those that addBpUser uses.
                if (bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.getValue() <= 90) {
                    // Labels here are lowercase, while addBpUser stores uppercase strings, so the
                    // on-screen and saved stage differ in case even when they name the same band.
                    bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stage.setText("optimal");
                    bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stagebackground.setBackgroundResource(R.drawable.optimal);
                } else if (bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.getValue() > 90 &&
                        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.getValue() <= 120) {
                    bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stage.setText("normal");
                    bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stagebackground.setBackgroundResource(R.drawable.bloodpressure_normal);
                } else if (bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.getValue() > 120 &&
                        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.getValue() <= 160) {
                    bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stage.setText("stage 1 hypertension");
                    bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stagebackground.setBackgroundResource(R.drawable.bloodpressure_stage1);
                } else if (bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.getValue() > 160 &&
                        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.getValue() <= 180) {
                    bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stage.setText("stage 2 hypertension");
                    bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stagebackground.setBackgroundResource(R.drawable.bloodpressure_stage2);
                } else if (bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.getValue() > 180) {
                    // The picker's maximum is 190, so this branch covers only 181 to 190.
                    bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stage.setText("stage 3 hypertension");
                    bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stagebackground.setBackgroundResource(R.drawable.bloodpressure_stage3);
                }
            }
        });

        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Diastolic bands: up to 60, 61 to 80, 81 to 100, 101 to 110, and over 110. This
                // listener overwrites whatever label the systolic listener last set.
                if (bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.getValue() <= 60) {
                    // Diastolic starts at 60, so scrolling down from the start keeps this label at
                    // optimal.
                    bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stage.setText("optimal");
                    bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stagebackground.setBackgroundResource(R.drawable.optimal);
                } else if (bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.getValue() > 60 &&
                        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.getValue() <= 80) {
                    bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stage.setText("normal");
                    bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stagebackground.setBackgroundResource(R.drawable.bloodpressure_normal);
                } else if (bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.getValue() > 80 &&
                        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.getValue() <= 100) {
                    bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stage.setText("stage 1 hypertension");
                    bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stagebackground.setBackgroundResource(R.drawable.bloodpressure_stage1);
                } else if (bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.getValue() > 100 &&
                        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.getValue() <= 110) {
                    bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stage.setText("stage 2 hypertension");
                    bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stagebackground.setBackgroundResource(R.drawable.bloodpressure_stage2);
                } else if (bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.getValue() > 110) {
                    // Covers 111 to 200, the widest diastolic band because the picker goes up to
                    // 200.
                    bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stage.setText("stage 3 hypertension");
                    bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stagebackground.setBackgroundResource(R.drawable.bloodpressure_stage3);
                }
            }
        });

        // An empty listener: moving the pulse picker leaves the stage label and background as they
        // were.
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_pulse.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

            }
        });

        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once, so a second tap within the 500 ms before this screen closes
                // saves no second row.
                bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_save.setEnabled(false);
                addBpUser();
            }
        });

    }

    /**
     * IF NOT EXISTS makes the call harmless on every onCreate. It also means an existing table
     * keeps its old columns, so editing this schema changes only fresh installs. Every reading
     * column is text and NOT NULL, and AUTOINCREMENT keeps ids of deleted rows from being reused.
     */
    private void createBloodPressureTable() {
        bloodpressureDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS usertable(\n" +
                        "    id INTEGER NOT NULL CONSTRAINT usertable_pk PRIMARY KEY AUTOINCREMENT,\n" +
                        "    bloodpressurechecker_bpcheckingappinfo_sys varchar(200) NOT NULL,\n" +
                        "    bloodpressurechecker_bpcheckingappinfo_dia varchar(200) NOT NULL,\n" +
                        "    bloodpressurechecker_bpcheckingappinfo_pul varchar(200) NOT NULL,\n" +
                        "    bloodpressurechecker_bpcheckingappinfo_sta varchar(200) NOT NULL,\n" +
                        "    bloodpressurechecker_bpcheckingappinfo_date varchar(200) NOT NULL,\n" +
                        "    bloodpressurechecker_bpcheckingappinfo_time varchar(200) NOT NULL\n" +
                        ");"
        );
    }

    /**
     * Called only from the save button. It reads the five inputs, derives the stage from both
     * pressures, inserts one row and confirms with a toast and vibration. After 500 ms it opens
     * the records screen and finishes this one, which in turn triggers onDestroy and closes the
     * database.
     */
    private void addBpUser() {
        // Date and time are saved exactly as displayed. The date may be "dd/MM/yyyy", the dialog's
        // "d-M-yyyy" or the locale default form, and the time may be "h:mm a" or the dialog's
        // "h:mmAM" form, so stored rows need not share one format.
        String getDate = bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_date.getText().toString();
        String getTime = bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_time.getText().toString();
        // The values are stored as text because every column is declared varchar; the stage bands
        // below read the pickers as int.
        String getSys = bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.getValue()+"";
        String getDia = bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.getValue()+"";
        String getPul = bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_pulse.getValue()+"";


        // The same picker values are read again as int for the numeric band comparisons.
        int getSysInt = bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic.getValue();
        int getDiaInt = bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic.getValue();

        // This initial value is always overwritten by the chain below, which covers every pair.
        String getSta = "STAGE 1 HYPERTENSION";

        // The saved stage is recomputed here from both readings and is independent of the label
        // shown on screen, which the picker listeners set from one reading at a time. The pair
        // takes the band of its higher reading: 150/70 is stored as "STAGE 1 HYPERTENSION", 190/70
        // as "STAGE 3 HYPERTENSION" and 85/70 as "NORMAL".
        if(getSysInt <= 90 && getDiaInt <= 60 ){
            getSta="OPTIMAL";
        }else if (getSysInt <= 120 && getDiaInt <= 80 ){
            getSta="NORMAL";
        }else if(getSysInt <= 160 && getDiaInt <= 100 ){
            getSta="STAGE 1 HYPERTENSION";
        }else if(getSysInt <= 180 && getDiaInt <= 110 ){
            getSta="STAGE 2 HYPERTENSION";
        }else if(getSysInt > 180 || getDiaInt > 110  ){
            // A pair reaches this test only when systolic is over 180 or diastolic over 110, so it
            // holds every time it runs. For example 120/115 fails the first four tests on
            // diastolic and lands here.
            getSta="STAGE 3 HYPERTENSION";
        }

            // Column order here must match the order of the bind array below. The placeholders
            // keep the date and time text from being read as SQL, so characters such as quotes
            // need no escaping.
            String insertBpRecord = "INSERT INTO usertable \n" +
                    "(bloodpressurechecker_bpcheckingappinfo_sys,bloodpressurechecker_bpcheckingappinfo_dia,bloodpressurechecker_bpcheckingappinfo_pul,bloodpressurechecker_bpcheckingappinfo_sta,bloodpressurechecker_bpcheckingappinfo_date,bloodpressurechecker_bpcheckingappinfo_time)\n" +
                    "VALUES \n" +
                    "(?, ?, ?, ?, ?, ?);";

            // If the insert fails, execSQL throws SQLException, and the toast, vibration and
            // navigation below do not run.
            bloodpressureDatabase.execSQL(insertBpRecord, new String[]{getSys, getDia, getPul, getSta, getDate, getTime});

            // Shown before the vibration and delayed navigation, so it stays visible over the next
            // screen.
            Toast.makeText(this, "BP Record Added Successfully", Toast.LENGTH_SHORT).show();

        // A single 500 ms pulse; dur also serves as the delay before leaving, so the screen
        // changes as the vibration ends.
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
// Vibrate for 500 milliseconds
        int dur = 500;
// If the build is lower than Oreo, We cannot create effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Uses the one-shot effect API on API 26 and later, and the duration-only call on
            // older devices.
            vibrator.vibrate(VibrationEffect.createOneShot(dur, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            //deprecated in API 26
            vibrator.vibrate(dur);
        }
            // A Handler created here posts to the main thread's looper. The Runnable starts the
            // records activity and then calls finish so Back does not return to this filled-in
            // form. The save button stays disabled until then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent m = new Intent(getApplicationContext(), BloodPressureChecker_BpCheckingAppInfo_JallaLia_BpRecords.class);
                    startActivity(m);
                    finish();
                }
            }, dur);


    }


    private void setTvZoomInOutAnimation(final TextView textView) {
        // Text size moves from 16 to 10 sp over 2 seconds and repeats without end, until onDestroy
        // cancels it. Each repeat starts again at 16 instead of reversing, because no repeat mode is
        // set.
        fontSizeAnim = ValueAnimator.ofFloat(16f, 10f);
        fontSizeAnim.setDuration(2000);
        fontSizeAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofFloat yields boxed Float values, so the cast is safe; setTextSize(float)
                // treats the number as sp.
                float animatedValue = (float) animation.getAnimatedValue();
                textView.setTextSize(animatedValue);
            }
        });
        // INFINITE repeats never end on their own, which is why the animator is cancelled in
        // onDestroy.
        fontSizeAnim.setRepeatCount(ValueAnimator.INFINITE);
        fontSizeAnim.start();
    }

    @Override
    protected void onDestroy() {
        // The animator is stopped and the database closed before super.onDestroy. No save can run
        // after this, because the only route to addBpUser is the save button of this finished
        // activity.
        fontSizeAnim.cancel();
        bloodpressureDatabase.close();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //settings button
        if (item.getItemId() == R.id.action_settings) {
            // The settings item opens the About activity without finishing this one, so Back
            // returns here with the pickers unchanged.
            Intent m = new Intent(getApplicationContext(), BloodPressureChecker_BpCheckingAppInfo_JallaLia_About.class);
            startActivity(m);
            return true;
        }
        // Any other item, including the home button, goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

}
