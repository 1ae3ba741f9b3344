/*
 * An ArrayAdapter that turns each blood pressure record into a list row and colours the row's
 * stage badge by the record's stage string. Tapping a row's card asks for confirmation and then
 * deletes that record's row from the SQLite table usertable by id. After a delete,
 * showBpUsersFromDatabase reads every row of usertable back into the same list the adapter was
 * built with and notifies the adapter, so the whole list is redrawn from the database. The list
 * and the database handle are shared by getView's click handlers and that reload method.
 */
package com.jallalia.bloodpressurechecker.bpcheckingappinfo.database;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.jallalia.bloodpressurechecker.bpcheckingappinfo.R;

import java.util.List;

public class BloodPressureChecker_BpCheckingAppInfo_JallaLia_UserAdapter extends ArrayAdapter<BloodPressureChecker_BpCheckingAppInfo_JallaLia_User> {
    Context bpcontext;

    int bplistLayoutRes;

    /**
     * Same list object handed to super, so clearing and refilling it in showBpUsersFromDatabase
     * changes what the ArrayAdapter shows, and the caller's list changes with it.
     */
    List<BloodPressureChecker_BpCheckingAppInfo_JallaLia_User> bpuserList;

    /**
     * Used for both the delete and the reload, so it has to stay open for as long as rows can be
     * tapped.
     */
    SQLiteDatabase bloodpressureDatabase;

    public BloodPressureChecker_BpCheckingAppInfo_JallaLia_UserAdapter(Context bpcontext, int bplistLayoutRes,
                                                                             List<BloodPressureChecker_BpCheckingAppInfo_JallaLia_User> bpuserList, SQLiteDatabase bloodpressureDatabase) {
        super(bpcontext, bplistLayoutRes, bpuserList);

        this.bpcontext = bpcontext;
        this.bplistLayoutRes = bplistLayoutRes;
        this.bpuserList = bpuserList;
        this.bloodpressureDatabase = bloodpressureDatabase;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater bpinflater = LayoutInflater.from(bpcontext);
        // convertView is never reused, so every call inflates a fresh row; the null parent means
        // the layout root's layout params are not applied.
        View listViewItem = bpinflater.inflate(bplistLayoutRes, null);

        // Final so the click listeners below can capture it; position indexes bpuserList directly.
        final BloodPressureChecker_BpCheckingAppInfo_JallaLia_User bpuser = bpuserList.get(position);

        TextView textViewbpdate = listViewItem.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_daterecord);
         TextView textViewbptime = listViewItem.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_timerecord);
        TextView textViewsys = listViewItem.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolicrecord);
        TextView textViewdia = listViewItem.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolicrecord);
        TextView textViewpul = listViewItem.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_pulserecord);
        TextView textViewbpstage = listViewItem.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stagerecord);
        FrameLayout frameLayout = listViewItem.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stagerecordbackground);
        CardView cardView = listViewItem.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_card);
        FrameLayout frameLayout2 = listViewItem.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_rounded);

        textViewbpdate.setText(bpuser.getBloodpressurechecker_bpcheckingappinfo_date());
        textViewbptime.setText(bpuser.getBloodpressurechecker_bpcheckingappinfo_time());
        textViewsys.setText(bpuser.getBloodpressurechecker_bpcheckingappinfo_sys());
        textViewdia.setText(bpuser.getBloodpressurechecker_bpcheckingappinfo_dia());
        textViewpul.setText(bpuser.getBloodpressurechecker_bpcheckingappinfo_pul());

        // The stage must match one of these uppercase strings exactly; null or any other value
        // matches no branch, so the badge text and both backgrounds keep whatever the layout sets.
        if(("OPTIMAL").equals(bpuser.getBloodpressurechecker_bpcheckingappinfo_sta())){
            frameLayout.setBackgroundResource(R.drawable.optimal);
             textViewbpstage.setText("Optimal");
             frameLayout2.setBackgroundResource(R.drawable.customshape);

        }else if(("NORMAL").equals(bpuser.getBloodpressurechecker_bpcheckingappinfo_sta())){
            frameLayout.setBackgroundResource(R.drawable.bloodpressure_normal);
             textViewbpstage.setText("Normal");
             frameLayout2.setBackgroundResource(R.drawable.customshape_normal);
        }
        else if(("STAGE 1 HYPERTENSION").equals(bpuser.getBloodpressurechecker_bpcheckingappinfo_sta())){
            frameLayout.setBackgroundResource(R.drawable.bloodpressure_stage1);
             textViewbpstage.setText("Stage 1 Hypertension");
             frameLayout2.setBackgroundResource(R.drawable.customshape_stage1);
        }
        else if(("STAGE 2 HYPERTENSION").equals(bpuser.getBloodpressurechecker_bpcheckingappinfo_sta())){
            frameLayout.setBackgroundResource(R.drawable.bloodpressure_stage2);
             textViewbpstage.setText("Stage 2 Hypertension");
             frameLayout2.setBackgroundResource(R.drawable.customshape_stage2);
        }
        else if(("STAGE 3 HYPERTENSION").equals(bpuser.getBloodpressurechecker_bpcheckingappinfo_sta())){
            frameLayout.setBackgroundResource(R.drawable.bloodpressure_stage3);
             textViewbpstage.setText("Stage 3 Hypertension");
             frameLayout2.setBackgroundResource(R.drawable.customshape_stage3);
        }

        // Each row gets its own listener bound to its own record, so a tap deletes only that
        // record, after the user confirms.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder bpbuilder = new AlertDialog.Builder(bpcontext);
                bpbuilder.setTitle("Are you sure want to delete ?");
                bpbuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String bpdeleteSQL = "DELETE FROM usertable WHERE id = ?";
                        // The id is bound as a parameter; for a record with id 5, only the row
                        // whose id is 5 is removed, and then the whole list is rebuilt instead of
                        // one item being dropped.
                        bloodpressureDatabase.execSQL(bpdeleteSQL, new Integer[]{bpuser.getId()});
                        showBpUsersFromDatabase();
                    }
                });

                // Empty on purpose, because the dialog already closes itself when either button is
                // pressed.
                bpbuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                final AlertDialog alertDialog = bpbuilder.create();
                alertDialog.show();
            }
        });


        return listViewItem;
    }

    public void showBpUsersFromDatabase() {
        // SELECT * makes the column indexes below depend on the table's column order: index 0 is
        // read as the int id and indexes 1 to 6 as strings, passed to the record constructor in
        // that order.
        Cursor bpcursorUsers = bloodpressureDatabase.rawQuery("SELECT * FROM usertable", null);
        bpuserList.clear();
        // On an empty table moveToFirst returns false, so the list stays cleared and the adapter
        // shows no rows.
        if (bpcursorUsers.moveToFirst()) {
            do {
                bpuserList.add(new BloodPressureChecker_BpCheckingAppInfo_JallaLia_User(
                        bpcursorUsers.getInt(0),
                        bpcursorUsers.getString(1),
                         bpcursorUsers.getString(2),
                        bpcursorUsers.getString(3),
                        bpcursorUsers.getString(4),
                        bpcursorUsers.getString(5),
                        bpcursorUsers.getString(6)

                ));
            } while (bpcursorUsers.moveToNext());
        }
        bpcursorUsers.close();
        // Makes the attached list view call getView again for the refilled list.
        notifyDataSetChanged();
    }
}
