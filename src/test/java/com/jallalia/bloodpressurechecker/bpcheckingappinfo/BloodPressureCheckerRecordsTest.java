/*
 * Checks the records list, its delete dialog and the chart built from saved readings. Readings are
 * saved through the entry screen first, so the list and the chart reflect rows in the real
 * database. The helpers find the list and the chart and answer the delete dialog for a row.
 */
package com.jallalia.bloodpressurechecker.bpcheckingappinfo;

import static com.jallalia.bloodpressurechecker.bpcheckingappinfo.AppFlow.card;
import static com.jallalia.bloodpressurechecker.bpcheckingappinfo.AppFlow.open;
import static com.jallalia.bloodpressurechecker.bpcheckingappinfo.AppFlow.readings;
import static com.jallalia.bloodpressurechecker.bpcheckingappinfo.AppFlow.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureCheckerRecordsTest {
    private static ListView list(Activity records) {
        return records.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_records);
    }

    private static LineChart chart(Activity charts) {
        return charts.findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_linegraph);
    }

    /**
     * Builds the row's view from the adapter, which is not the view the ListView shows, and clicks
     * its card. It then presses the button on the newest dialog, and idle(0) runs whatever that
     * answer posted before the counts are read.
     */
    private static void answer(ListView list, int row, int button) {
        ListAdapter adapter = list.getAdapter();
        adapter.getView(row, null, list).findViewById(R.id.bloodpressurechecker_bpcheckingappinfo_mayurappsstudio_card).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        AppFlow.idle(0);
    }

    @Test
    public void savedReadingsAreListedCancelKeepsOneAndYesDeletesIt() throws Exception {
        // This first entry screen is not kept. The second one is kept so that its delayed move to
        // the records can be opened.
        save(card(R.id.enterbp), 110, 70, 60);
        Activity home = card(R.id.enterbp);
        save(home, 185, 115, 90);
        AppFlow.idle(500);
        ListView list = list(open(home));
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 is the later reading, so the list follows save order. Its stage text is in title
        // case, unlike the upper case that is stored.
        String stage = AppFlow.text(list.getAdapter().getView(1, null, list));
        assertTrue(stage, stage.contains("185\n115\n90\nStage 3 Hypertension"));

        // Negative keeps the count at 2. Positive then deletes row 0, the 110/70 reading, and
        // leaves only the 185/115/90 row in the table.
        answer(list, 0, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, list.getAdapter().getCount());
        answer(list, 0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(1, readings().size());
        assertTrue(readings().get(0).startsWith("185/115/90"));
    }

    @Test
    public void freshInstallShowsAnEmptyListAndAnEmptyChart() throws Exception {
        // With no table yet, the list still has an adapter, with zero rows, and the chart has no
        // data.
        assertEquals(0, list(card(R.id.bprecords)).getAdapter().getCount());
        assertNull(chart(card(R.id.bpgraph)).getData());
    }

    @Test
    public void chartPlotsSysDiaAndPulOfSavedReadingsAndUpCloses() throws Exception {
        save(card(R.id.enterbp), 120, 80, 70);
        save(card(R.id.enterbp), 140, 90, 75);
        Activity charts = card(R.id.bpgraph);
        List<LineDataSet> lines = chart(charts).getData().getDataSets();
        String[] labels = {"Sys", "Dia", "Pul"};
        // The hex strings are parsed before comparing, so they must match as colour values the
        // chart screen sets.
        String[] colours = {"#d062ec", "#1b1ed8", "#f122a0"};
        float[][] values = {{120, 140}, {80, 90}, {70, 75}};
        assertEquals(3, lines.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(labels[i], lines.get(i).getLabel());
            assertEquals(Color.parseColor(colours[i]), lines.get(i).getColor());
            assertEquals(2, lines.get(i).getEntries().size());
            // Entry 1 of each line is the second save's value, so entries keep save order.
            assertEquals(values[i][1], lines.get(i).getEntries().get(1).getY(), 0f);
        }
        // android.R.id.home is the toolbar's up arrow, and the chart screen must finish on it.
        shadowOf(charts).clickMenuItem(android.R.id.home);
        assertTrue(charts.isFinishing());
    }

    @Test
    public void chartTakesAtMostTwelveReadings() throws Exception {
        // Saves 13 readings, one more than the chart takes, so each line must hold 12 entries.
        // Which reading is dropped is not checked.
        for (int i = 0; i < 13; i++) {
            save(card(R.id.enterbp), 100 + i, 70, 60);
        }
        for (LineDataSet line : chart(card(R.id.bpgraph)).getData().getDataSets()) {
            assertEquals(12, line.getEntries().size());
        }
    }
}
