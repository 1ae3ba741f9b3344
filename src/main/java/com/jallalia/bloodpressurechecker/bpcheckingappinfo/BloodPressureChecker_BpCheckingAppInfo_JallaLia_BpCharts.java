/*
 * Draws saved blood pressure readings as three lines (systolic, diastolic and pulse) on one line
 * chart, under a toolbar with an up arrow and above a banner ad. onCreate opens the app's private
 * database, loads every row of usertable into bpuserList through allBpUsers, and only then calls
 * setData, which turns list positions into x values. The database field is shared by onCreate,
 * allBpUsers and onDestroy, so it must be opened before any query and is closed only when the
 * activity is destroyed. The options menu opens the about screen, and the up arrow finishes the
 * activity.
 */
package com.jallalia.bloodpressurechecker.bpcheckingappinfo;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.jallalia.bloodpressurechecker.bpcheckingappinfo.database.BloodPressureChecker_BpCheckingAppInfo_JallaLia_User;

import java.util.ArrayList;
import java.util.List;

public class BloodPressureChecker_BpCheckingAppInfo_JallaLia_BpCharts extends AppCompatActivity {

    /**
     * Filled once in onCreate, in the order the query returns rows; setData walks it in that same
     * order, so a reading's list position becomes its x value on all three lines.
     */
    private List<BloodPressureChecker_BpCheckingAppInfo_JallaLia_User> bpuserList;
    /**
     * Set in onCreate and closed in onDestroy; allBpUsers needs it open before it runs.
     */
    public SQLiteDatabase bloodpressureDatabase;


    private ActionBarDrawerToggle bpcharts_mToggle;
    private DrawerLayout bpcharts_drawerLayout;

    private LineChart bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_linegraph;

    private AdView mAdView1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MobileAds.initialize(this,getResources().getString(R.string.app_id));

        setContentView(R.layout.activity_blood_pressure_checker__bp_checking_app_info__mayur_app_studio__bp_charts);

        bpcharts_drawerLayout = findViewById(R.id.bpcharts_drawer);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        mAdView1 = findViewById(R.id.ad_View);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // A new ad request is built and loaded each time the activity is created.
        mAdView1.loadAd(adRequest1);

        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_linegraph = findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_linegraph);

        bpuserList = new ArrayList<>();

        try {
            // The name comes from the home activity's constant, so this screen reads the same file
            // that screen uses; MODE_PRIVATE limits the file to this app.
            bloodpressureDatabase = openOrCreateDatabase(BloodPressureChecker_BpCheckingAppInfo_JallaLia_HomeActivity.DATABASE_NAME, MODE_PRIVATE, null);
            // allBpUsers runs twice here, once to test for rows and once to copy them. With no
            // rows the chart gets no data and is not animated.
            if (bpuserList.isEmpty() && !allBpUsers().isEmpty()) {
                bpuserList.addAll(allBpUsers());
                setData(11, 50);
                // The lines are revealed from left to right over 2000 milliseconds.
                bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_linegraph.animateX(2000);
            }

        } catch (IndexOutOfBoundsException | SQLiteException indexout) {
            // Before the first reading is saved there is no usertable yet: the chart stays empty.
        }
    }

    /**
     * maxindex caps the number of points per line: the loop stops once the index exceeds it, so
     * maxindex 11 gives indices 0 to 11, which is at most 12 readings.
     */
    private void setData(int maxindex, int setmaxvalue) {
        try {
            ArrayList<Entry> graph = new ArrayList<>();
            int index = 0;
            for (BloodPressureChecker_BpCheckingAppInfo_JallaLia_User bpuser : bpuserList) {
                if (index > maxindex) {
                    break;
                } else {
                    // The x value is the reading's position, not its id or time. The y value is
                    // the stored systolic text parsed as an integer, so a first row with sys "120"
                    // becomes the point (0, 120).
                    graph.add(new Entry(index, Integer.parseInt(bpuser.getBloodpressurechecker_bpcheckingappinfo_sys())));
                    index = index + 1;
                }
            }

            ArrayList<Entry> graph1 = new ArrayList<>();
            int index1 = 0;
            // This is the same walk over the diastolic column. It gives the second line the same x
            // positions, so the values of one reading line up vertically.
            for (BloodPressureChecker_BpCheckingAppInfo_JallaLia_User bpuser : bpuserList) {
                if (index1 > maxindex) {
                    break;
                } else {
                    graph1.add(new Entry(index1, Integer.parseInt(bpuser.getBloodpressurechecker_bpcheckingappinfo_dia())));
                    index1 = index1 + 1;
                }
            }

            ArrayList<Entry> graph2 = new ArrayList<>();
            int index2 = 0;
            // This is the same walk over the pulse column, with the same cap and x positions as
            // the other two lines.
            for (BloodPressureChecker_BpCheckingAppInfo_JallaLia_User bpuser : bpuserList) {
                if (index2 > maxindex) {
                    break;
                } else {
                    graph2.add(new Entry(index2, Integer.parseInt(bpuser.getBloodpressurechecker_bpcheckingappinfo_pul())));
                    index2 = index2 + 1;
                }
            }

            // The labels become the legend entries. Each set gets one color for both its line and
            // its point circles, so the legend, line and dots match.
            LineDataSet bpgraph = new LineDataSet(graph, "Sys");
            LineDataSet bpgraph1 = new LineDataSet(graph1, "Dia");
            LineDataSet bpgraph2 = new LineDataSet(graph2, "Pul");

            bpgraph.setColor(Color.parseColor("#d062ec"));
            bpgraph.setCircleColor(Color.parseColor("#d062ec"));

            bpgraph1.setColor(Color.parseColor("#1b1ed8"));
            bpgraph1.setCircleColor(Color.parseColor("#1b1ed8"));

            bpgraph2.setColor(Color.parseColor("#f122a0"));
            bpgraph2.setCircleColor(Color.parseColor("#f122a0"));

            // Putting the three sets in one LineData draws them on the same axes and scale.
            LineData data = new LineData(bpgraph, bpgraph1, bpgraph2);
            bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_linegraph.setData(data);

            bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_linegraph.getLegend().setTextColor(Color.BLACK);
            bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_linegraph.getAxisLeft().setTextColor(Color.BLACK);
            bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_linegraph.getAxisRight().setTextColor(Color.BLACK);
            bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_linegraph.getXAxis().setTextColor(Color.BLACK);
            bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_linegraph.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);


        } catch (IndexOutOfBoundsException indexout) {

        }
    }

    public List<BloodPressureChecker_BpCheckingAppInfo_JallaLia_User> allBpUsers() {
        // Columns are read by position. Column 0 is the integer id, and columns 1 to 6 are strings
        // passed in that order to the User constructor, so the table's column order must match the
        // constructor's parameters. A missing table makes rawQuery throw SQLiteException, which
        // onCreate catches.
        Cursor cursor_users = bloodpressureDatabase.rawQuery("SELECT * FROM usertable ", null);
        List<BloodPressureChecker_BpCheckingAppInfo_JallaLia_User> bp_userList = new ArrayList<>();
        // For an empty table moveToFirst returns false, the loop is skipped and an empty list is
        // returned.
        if (cursor_users.moveToFirst()) {
            do {
                bp_userList.add(new BloodPressureChecker_BpCheckingAppInfo_JallaLia_User(cursor_users.getInt(0),
                        cursor_users.getString(1), cursor_users.getString(2), cursor_users.getString(3), cursor_users.getString(4), cursor_users.getString(5), cursor_users.getString(6)));
            } while (cursor_users.moveToNext());
        }
        // The cursor can be closed here because every row has already been copied into a User
        // object.
        cursor_users.close();
        return bp_userList;
    }

    @Override
    protected void onDestroy() {
        // This releases the database opened in onCreate before the activity goes away.
        bloodpressureDatabase.close();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.action_settings)
        {
            // The settings item opens the about screen.
            startActivity(new Intent(getApplicationContext(), BloodPressureChecker_BpCheckingAppInfo_JallaLia_About.class));
            return true;
        }
        // This id belongs to the toolbar's up arrow enabled in onCreate; finishing returns to the
        // previous screen on the back stack.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);

    }
}
