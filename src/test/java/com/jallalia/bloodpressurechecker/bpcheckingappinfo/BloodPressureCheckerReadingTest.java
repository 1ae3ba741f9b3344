/*
 * Checks the entry screen. Saving stores a reading with its stage and then opens the records. The
 * stored stage is the higher band of the two readings. The stage label and its colour follow the
 * picker turned last. The time and date dialogs write formatted text. Each test starts from a new
 * app reached through AppFlow.
 */
package com.jallalia.bloodpressurechecker.bpcheckingappinfo;

import static com.jallalia.bloodpressurechecker.bpcheckingappinfo.AppFlow.card;
import static com.jallalia.bloodpressurechecker.bpcheckingappinfo.AppFlow.open;
import static com.jallalia.bloodpressurechecker.bpcheckingappinfo.AppFlow.readings;
import static com.jallalia.bloodpressurechecker.bpcheckingappinfo.AppFlow.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureCheckerReadingTest {
    /**
     * view() reads this field, so each test assigns it before calling view.
     */
    private BloodPressureChecker_BpCheckingAppInfo_JallaLia_HomeActivity home;

    private TextView view(int id) {
        return home.findViewById(id);
    }

    @Test
    public void savingAReadingStoresItWithItsStageAndOpensTheRecords() throws Exception {
        home = card(R.id.enterbp);
        // Read before saving, because the stored row must hold exactly what the date and time
        // fields show.
        String date = view(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_date).getText().toString();
        String time = view(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_time).getText().toString();
        save(home, 150, 95, 72);
        // The list must hold exactly this row, so the save stored nothing else.
        assertEquals(List.of("150/95/72 STAGE 1 HYPERTENSION " + date + " " + time), readings());
        assertEquals("BP Record Added Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(home.getSystemService(Vibrator.class)).isVibrating());
        // The records screen starts after a delay. Idling 500 ms lets it start before open reads
        // the intent.
        AppFlow.idle(500);
        BloodPressureChecker_BpCheckingAppInfo_JallaLia_BpRecords records = open(home);
        assertNotNull(records);
        assertTrue(home.isFinishing());
    }

    @Test
    public void savedStageIsTheBandOfTheHigherReading() throws Exception {
        // Covers each band, plus pairs where the two readings disagree. 150/70 gives stage 1 and
        // 190/70 gives stage 3 by systolic alone, 100/105 gives stage 2 by diastolic alone, and
        // 85/70 gives normal by diastolic.
        int[][] pairs = {{80, 60}, {110, 70}, {170, 105}, {185, 115}, {150, 70}, {190, 70}, {85, 70}, {100, 105}};
        String[] stages = {"OPTIMAL", "NORMAL", "STAGE 2 HYPERTENSION", "STAGE 3 HYPERTENSION", "STAGE 1 HYPERTENSION",
                "STAGE 3 HYPERTENSION", "NORMAL", "STAGE 2 HYPERTENSION"};
        for (int i = 0; i < pairs.length; i++) {
            // Opens a new entry screen for every save. get(i) relies on the query returning rows
            // in the order they were saved.
            save(card(R.id.enterbp), pairs[i][0], pairs[i][1], 60);
            String saved = readings().get(i);
            // The prefix ends at the stage and one space, so the date and time are not compared.
            // The row is passed as the message, so a failure shows it.
            assertTrue(saved, saved.startsWith(pairs[i][0] + "/" + pairs[i][1] + "/60 " + stages[i] + " "));
        }
    }

    @Test
    public void stageLabelFollowsThePickerThatChanged() throws Exception {
        home = card(R.id.enterbp);
        TextView stage = view(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stage);
        View background = home.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_stagebackground);
        NumberPicker systolic = home.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_systolic);
        NumberPicker diastolic = home.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_diastolic);
        // Before any picker scrolls, the label is empty.
        assertEquals("", stage.getText().toString());

        turn(systolic, 125);
        // The label is lower case, while the saved stage is upper case.
        assertEquals("stage 1 hypertension", stage.getText().toString());
        assertEquals(R.drawable.bloodpressure_stage1, shadowOf(background.getBackground()).getCreatedFromResId());

        turn(diastolic, 105);
        // Diastolic 105 alone gives stage 2, even though systolic still shows 125.
        assertEquals("stage 2 hypertension", stage.getText().toString());
        assertEquals(R.drawable.bloodpressure_stage2, shadowOf(background.getBackground()).getCreatedFromResId());

        turn(systolic, 185);
        assertEquals("stage 3 hypertension", stage.getText().toString());
        // Systolic 185 gives stage 3, then diastolic 55 gives optimal while systolic stays at 185.
        // So the label follows the picker that changed last, not the higher band used for the
        // saved stage.
        turn(diastolic, 55);
        assertEquals("optimal", stage.getText().toString());
    }

    /** Scrolls the wheel, as a finger does, until it shows the value. */
    private static void turn(NumberPicker picker, int value) {
        // Scrolls in 10-pixel steps until the value matches. The target must be within the
        // picker's range or the loop does not end.
        while (picker.getValue() != value) {
            picker.scrollBy(0, picker.getValue() < value ? -10 : 10);
        }
    }

    @Test
    public void timeDialogShowsTwelveHourTextAndDateDialogDayMonthYear() throws Exception {
        home = card(R.id.enterbp);
        TextView time = view(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_time);
        // Covers midnight, a morning time, noon and the last minute. Hour 0 shows as 12AM and hour
        // 12 as 12PM. Hours are not zero-padded, but minutes are.
        int[][] times = {{0, 5}, {9, 30}, {12, 0}, {23, 59}};
        String[] shown = {"12:05AM", "9:30AM", "12:00PM", "11:59PM"};
        for (int i = 0; i < times.length; i++) {
            home.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_timepop).performClick();
            TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
            // updateTime sets the dialog's values, and the positive button hands them to the
            // listener. idle(0) runs anything that was posted from it.
            dialog.updateTime(times[i][0], times[i][1]);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppFlow.idle(0);
            assertEquals(shown[i], time.getText().toString());
        }

        home.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_datepop).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so the shown month is one more than the value
        // passed. The text is day, month and year joined by dashes, with no padding.
        dialog.updateDate(2024, 0, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle(0);
        assertEquals("5-1-2024", view(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_date).getText().toString());
    }
}
