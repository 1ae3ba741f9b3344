/*
 * Opens the app's private SQLite database under the home screen's DATABASE_NAME, hands that handle
 * and an empty list to the user adapter that the ListView shows, and then asks the adapter to load
 * the rows. The activity owns the database handle and closes it in onDestroy, so the adapter can
 * use it only while this screen lives.
 */
package com.jallalia.bloodpressurechecker.bpcheckingappinfo;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.jallalia.bloodpressurechecker.bpcheckingappinfo.database.BloodPressureChecker_BpCheckingAppInfo_JallaLia_User;
import com.jallalia.bloodpressurechecker.bpcheckingappinfo.database.BloodPressureChecker_BpCheckingAppInfo_JallaLia_UserAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every saved reading as a card; tapping a card offers to delete it.
 */
public class BloodPressureChecker_BpCheckingAppInfo_JallaLia_BpRecords extends AppCompatActivity {

    /**
     * Starts empty, and the adapter receives this same list object rather than one built from it.
     */
    private List<BloodPressureChecker_BpCheckingAppInfo_JallaLia_User> bpuserList;
    SQLiteDatabase bloodpressureDatabase;
    ListView bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_records;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_pressure_checker__bp_checking_app_info__mayur_app_studio__bp_records);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_records = findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_records);

        bpuserList = new ArrayList<>();
        // Opened before the adapter is built, because the adapter takes this handle as an
        // argument. On first use openOrCreateDatabase makes an empty file.
        bloodpressureDatabase = openOrCreateDatabase(BloodPressureChecker_BpCheckingAppInfo_JallaLia_HomeActivity.DATABASE_NAME, MODE_PRIVATE, null);
        // The adapter is built with this activity, so its delete dialog can show.
        BloodPressureChecker_BpCheckingAppInfo_JallaLia_UserAdapter bpadapter = new BloodPressureChecker_BpCheckingAppInfo_JallaLia_UserAdapter(this,
                R.layout.blood_pressure_checker__bp_checking_app_info__mayur_app_studio__user_list, bpuserList, bloodpressureDatabase);
        bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_records.setAdapter(bpadapter);
        try {
            bpadapter.showBpUsersFromDatabase();
        } catch (SQLiteException nousertable) {
            // Before the first reading is saved there is no usertable yet: the list stays empty.
        }
    }

    @Override
    protected void onDestroy() {
        // Closed before super.onDestroy. The adapter still holds this handle, so it must not run a
        // query after this screen is destroyed.
        bloodpressureDatabase.close();
        super.onDestroy();
    }
}
