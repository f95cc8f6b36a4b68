/*
 * setData swaps in the list and invalidate schedules onDraw. onDraw finds a common scale, splits
 * the width into one slot per test, and draws the two bars and two labels in each slot.
 */
package com.cymenix.custum;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cymenix.model.ResponseMarks;

import java.util.ArrayList;
import java.util.List;

/*
 * ChartActivity's plain bar chart: for each test a grey bar of the total marks and beside it a
 * green bar of the obtained marks, both on one scale (the largest total), with the test name below.
 */
public class BarChartView extends View {

    private List<ResponseMarks.Data> data = new ArrayList<>();
    private Paint totalPaint, obtainPaint, textPaint;

    public BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        totalPaint = new Paint();
        totalPaint.setColor(Color.LTGRAY);
        obtainPaint = new Paint();
        obtainPaint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(28);
    }

    public void setData(List<ResponseMarks.Data> data) {
        this.data = data;
        invalidate();
    }

    /**
     * Blank, null or non-numeric marks count as 0, so one bad value draws a flat bar instead of
     * stopping the chart.
     */
    private static float toFloat(String value) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        // Starting at 1 keeps the division below from dividing by zero when all marks are 0.
        // Obtained marks also count toward the maximum, so a score above its total still fits.
        float max = 1;
        for (int i = 0; i < data.size(); i++) {
            max = Math.max(max, Math.max(toFloat(data.get(i).total_marks), toFloat(data.get(i).obtain_marks)));
        }
        // The 40 px below the bars hold the test names; bars use a height of bottom - 40, leaving
        // 40 px above for the marks label.
        float bottom = getHeight() - 40;
        float slot = (float) getWidth() / data.size();
        // Example: a width of 900 and 3 tests give slots of 300 and bars of 100. Test 1 starts at
        // 350, its grey bar spans 350 to 450 and its green bar 450 to 550.
        float bar = slot / 3;
        for (int i = 0; i < data.size(); i++) {
            float left = i * slot + bar / 2;
            // Example: a height of 540 gives bottom 500 and 460 px of bar height. With max 50, a
            // total of 50 draws 460 px and 30 obtained draws 276 px.
            float total = toFloat(data.get(i).total_marks) / max * (bottom - 40);
            float obtain = toFloat(data.get(i).obtain_marks) / max * (bottom - 40);
            canvas.drawRect(left, bottom - total, left + bar, bottom, totalPaint);
            canvas.drawRect(left + bar, bottom - obtain, left + 2 * bar, bottom, obtainPaint);
            canvas.drawText(data.get(i).obtain_marks + "/" + data.get(i).total_marks, left, bottom - total - 8, textPaint);
            // String.valueOf turns a null test name into the text "null" rather than failing.
            canvas.drawText(String.valueOf(data.get(i).test_name), left, bottom + 30, textPaint);
        }
    }
}
