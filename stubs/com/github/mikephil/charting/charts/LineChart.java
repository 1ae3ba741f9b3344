// Replacement for the chart library's LineChart, which no registry here serves: draws each data set
// as a line in its colour with its points as circles, the lowest and highest values on both axes and
// a legend of the line labels, and reveals the lines from left to right in animateX.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private final Legend legend = new Legend();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData data;
    private float phaseX = 1f;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
    }

    public LineData getData() {
        return data;
    }

    /**
     * This stub only stores the data and invalidates. The chart library's setData also
     * recalculates the axis ranges from the data.
     */
    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /** Draws the lines up to a share of the X range that grows from none to all over the duration. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseX = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing, unlike the chart library, which draws its no-data
        // text in the middle of the view.
        if (data == null) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry entry : set.getEntries()) {
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        float text = paint.getTextSize();
        String low = label(minY), high = label(maxY);
        float side = paint.measureText(high.length() > low.length() ? high : low) + text;
        float left = side, right = getWidth() - side;
        boolean xLabelsBelow = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float top = text * (xLabelsBelow ? 1f : 2.5f);
        float bottom = getHeight() - text * (xLabelsBelow ? 4f : 2.5f);
        float spanX = maxX > minX ? maxX - minX : 1f, spanY = maxY > minY ? maxY - minY : 1f;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axisLeft.getTextColor());
        canvas.drawText(high, text / 2, top + text / 2, paint);
        canvas.drawText(low, text / 2, bottom, paint);
        paint.setColor(axisRight.getTextColor());
        canvas.drawText(high, right + text / 2, top + text / 2, paint);
        canvas.drawText(low, right + text / 2, bottom, paint);
        paint.setColor(xAxis.getTextColor());
        float xLabels = xLabelsBelow ? bottom + text * 1.5f : top - text;
        String firstX = label(minX), lastX = label(maxX);
        canvas.drawText(firstX, left, xLabels, paint);
        canvas.drawText(lastX, right - paint.measureText(lastX), xLabels, paint);

        float legendX = left;
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawRect(legendX, getHeight() - text * 1.5f, legendX + text, getHeight() - text / 2, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(set.getLabel(), legendX + text * 1.5f, getHeight() - text / 2, paint);
            legendX += text * 3f + paint.measureText(set.getLabel());
        }

        float shownUpTo = minX + spanX * phaseX;
        for (LineDataSet set : data.getDataSets()) {
            float previousX = 0, previousY = 0;
            boolean first = true;
            for (Entry entry : set.getEntries()) {
                if (entry.getX() > shownUpTo) {
                    break;
                }
                float x = left + (entry.getX() - minX) / spanX * (right - left);
                float y = bottom - (entry.getY() - minY) / spanY * (bottom - top);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2 * density);
                paint.setColor(set.getColor());
                if (!first) {
                    canvas.drawLine(previousX, previousY, x, y, paint);
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, 4 * density, paint);
                previousX = x;
                previousY = y;
                first = false;
            }
        }
    }

    private static String label(float value) {
        return String.valueOf(Math.round(value));
    }
}
