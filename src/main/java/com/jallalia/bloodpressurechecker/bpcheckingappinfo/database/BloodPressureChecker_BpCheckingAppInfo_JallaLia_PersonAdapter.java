/*
 * List adapter that draws one card per stored blood pressure reading. Tapping a card and
 * confirming the dialog deletes that reading. After a delete it re-reads every row of usertable
 * into the same list the adapter was built with, then asks the list to redraw. The database handle
 * passed in must therefore stay open while the list is shown.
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

public class BloodPressureChecker_BpCheckingAppInfo_JallaLia_PersonAdapter extends ArrayAdapter<BloodPressureChecker_BpCheckingAppInfo_JallaLia_User>  {
    /**
     * Used to inflate rows and to build the delete dialog, and AlertDialog needs an activity
     * context.
     */
    Context bprecordcontext;
    int bprecordlistLayoutRes;
    /**
     * The same list object the caller passed in. showBpUsersFromDatabase clears and refills it in
     * place, so the caller sees the change.
     */
    List<BloodPressureChecker_BpCheckingAppInfo_JallaLia_User> bprecorduserList;
    /**
     * Used both for deletes and for reloading rows. The adapter never opens or closes it.
     */
    SQLiteDatabase bloodpressureDatabase;
    public BloodPressureChecker_BpCheckingAppInfo_JallaLia_PersonAdapter(
            Context context, int layoutRes, List<BloodPressureChecker_BpCheckingAppInfo_JallaLia_User> userList,SQLiteDatabase database) {
        super(context, layoutRes, userList);
        this.bprecordcontext = context;
        this.bprecordlistLayoutRes = layoutRes;
        this.bprecorduserList = userList;
        this.bloodpressureDatabase=database;
    }
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(bprecordcontext);
        // A new row is inflated on every call, and convertView is not used.
        View view = inflater.inflate(bprecordlistLayoutRes, null);
        // Final so the delete listener below can capture this row's reading.
        final BloodPressureChecker_BpCheckingAppInfo_JallaLia_User bprecorduser = bprecorduserList.get(position);
        TextView textViewdate = view.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_daterecordlist);
        TextView textViewtime = view.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_timerecordlist);
        TextView textViewSystolic = view.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolicrecordlist);
        TextView textViewDiastolic = view.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolicrecordlist);
        TextView textViewPul = view.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_pulserecordlist);
        FrameLayout stagebackground = view.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stagerecordlist);
        CardView cardView = view.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_cardlist);
        textViewdate.setText(bprecorduser.getBloodpressurechecker_bpcheckingappinfo_date());
        textViewtime.setText(bprecorduser.getBloodpressurechecker_bpcheckingappinfo_time());
        textViewSystolic.setText(bprecorduser.getBloodpressurechecker_bpcheckingappinfo_sys());
        textViewDiastolic.setText(bprecorduser.getBloodpressurechecker_bpcheckingappinfo_dia());
        textViewPul.setText(bprecorduser.getBloodpressurechecker_bpcheckingappinfo_pul());
        // The status string picks the card colour by exact match. Any other value, including null,
        // leaves the layout's own background. For example, "NORMAL" gives customshape_normal,
        // while "Normal" matches nothing.
        if ("OPTIMAL".equals(bprecorduser.getBloodpressurechecker_bpcheckingappinfo_sta())){
            stagebackground.setBackgroundResource(R.drawable.customshape);

        }
        else if ("NORMAL".equals(bprecorduser.getBloodpressurechecker_bpcheckingappinfo_sta())) {
            stagebackground.setBackgroundResource(R.drawable.customshape_normal);
        }
        else if ("STAGE 1 HYPERTENSION".equals(bprecorduser.getBloodpressurechecker_bpcheckingappinfo_sta())) {
            stagebackground.setBackgroundResource(R.drawable.customshape_stage1);
        }
        else if ("STAGE 2 HYPERTENSION".equals(bprecorduser.getBloodpressurechecker_bpcheckingappinfo_sta())) {
            stagebackground.setBackgroundResource(R.drawable.customshape_stage2);
        }
        else if ("STAGE 3 HYPERTENSION".equals(bprecorduser.getBloodpressurechecker_bpcheckingappinfo_sta())) {
            stagebackground.setBackgroundResource(R.drawable.customshape_stage3);
        }
        // Tapping anywhere on the card asks for confirmation before deleting.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(bprecordcontext);
                builder.setTitle("Are you sure want to delete ?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The id is bound as a parameter rather than joined into the SQL text.
                        String sql = "DELETE FROM usertable WHERE id = ?";
                        bloodpressureDatabase.execSQL(sql, new Integer[]{bprecorduser.getId()});
                        // Reloads the whole table instead of removing one item, so the list
                        // matches the database after each delete.
                        showBpUsersFromDatabase();
                    }
                });

                // Cancel does nothing beyond the dialog closing itself.
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });

                AlertDialog deleteDialog = builder.create();
                deleteDialog.show();



            }
        });
        return view;
    }
    private void showBpUsersFromDatabase() {
        // Columns are read by position. Column 0 is the id, and columns 1 to 6 go to the
        // constructor in the order sys, dia, pul, sta, date, time, so the table's column order
        // must match.
        Cursor cursor = bloodpressureDatabase.rawQuery("SELECT * FROM usertable", null);
        bprecorduserList.clear();
        // With an empty table moveToFirst returns false and the list stays empty.
        if (cursor.moveToFirst()) {
            do {
                bprecorduserList.add(new BloodPressureChecker_BpCheckingAppInfo_JallaLia_User(
                        cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3),
                        cursor.getString(4),
                        cursor.getString(5),
                        cursor.getString(6)
                ));
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Tells the list view to redraw from the refilled list.
        notifyDataSetChanged();
    }
}
