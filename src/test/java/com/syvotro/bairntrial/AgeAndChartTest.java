package com.syvotro.bairntrial;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.syvotro.bairntrial.Views.CompletionChart;
import com.syvotro.bairntrial.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The age rules of utils.Utils that the child screens rest on, and Views.CompletionChart drawn
 * with its five attributes.
 */
@RunWith(RobolectricTestRunner.class)
public class AgeAndChartTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetStatics();
    }

    @Test
    public void ageGroupBandsAreClosedAtTheirUpperEndAndZeroOutsideSixtyMonths() {
        assertEquals(1, Utils.getAgeGroupIndex(dob(0, 0)));
        assertEquals(0, Utils.getAgeGroupIndex(dob(0, -1)));
        // Whole months back from today may land a few days short at a month's end, so each band
        // edge is checked three days to either side.
        int[] upperEnds = {3, 6, 9, 12, 15, 18, 21, 24, 30, 36, 42, 48, 54, 60};
        for (int i = 0; i < upperEnds.length; i++) {
            assertEquals(upperEnds[i] + " months less 3 days", i + 1, Utils.getAgeGroupIndex(dob(upperEnds[i], -3)));
            assertEquals(upperEnds[i] + " months and 3 days", i == 13 ? 0 : i + 2,
                    Utils.getAgeGroupIndex(dob(upperEnds[i], 3)));
        }
        // Four whole years back always keeps the day: exactly 48 months is still in band 12.
        assertEquals(12, Utils.getAgeGroupIndex(dob(48, 0)));
        assertEquals(13, Utils.getAgeGroupIndex(dob(48, 1)));
        assertEquals("4 years, 0 months and 0 days", Utils.calculateAge(dob(48, 0)));

        // Born a day after today's date last month: the days are counted across the month end.
        String lastMonthDayAfter = dob(1, -1);
        String[] parts = lastMonthDayAfter.split("-");
        long days = ChronoUnit.DAYS.between(LocalDate.of(Integer.parseInt(parts[0]),
                Integer.parseInt(parts[1]), Integer.parseInt(parts[2])), LocalDate.now());
        assertEquals("0 years, 0 months and " + days + " days", Utils.calculateAge(lastMonthDayAfter));
    }

    @Test
    public void completionChartDrawsWithItsFiveAttributes() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.circleStrokeColor, "#0000ff")
                .addAttribute(R.attr.fillArcColor, "#ff0000")
                .addAttribute(R.attr.sweepAngle, "90")
                .addAttribute(R.attr.textLabel, "25%")
                .addAttribute(R.attr.textLabelSize, "30")
                .build();
        CompletionChart chart = new CompletionChart(TestSupport.context(), attrs);
        // The wedge is drawn through the float drawArc, which the canvas shadow does not record.
        assertEquals(Color.RED, chart.getArcColor());
        assertEquals(90, chart.getArcAngle());

        chart.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        chart.layout(0, 0, chart.getMeasuredWidth(), chart.getMeasuredHeight());
        Canvas canvas = new Canvas(Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888));
        chart.draw(canvas);

        ShadowCanvas drawn = shadowOf(canvas);
        ShadowCanvas.CirclePaintHistoryEvent circle = drawn.getDrawnCircle(0);
        assertEquals(45f, circle.centerX, 0f);
        assertEquals(30f, circle.radius, 0f);
        assertEquals(Color.BLUE, circle.paint.getColor());
        ShadowCanvas.TextHistoryEvent label = drawn.getDrawnTextEvent(0);
        assertEquals("25%", label.text);
        assertEquals(30f, label.paint.getTextSize(), 0f);

        // A chart made in code has no label attribute: it draws an empty label.
        CompletionChart plain = new CompletionChart(TestSupport.context());
        plain.layout(0, 0, 90, 90);
        canvas = new Canvas(Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888));
        plain.draw(canvas);
        assertEquals("", shadowOf(canvas).getDrawnTextEvent(0).text);
    }

    /**
     * A date of birth the given months and days before today, as the date pickers write it.
     */
    private static String dob(int months, int days) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.MONTH, -months);
        date.add(Calendar.DAY_OF_MONTH, -days);
        return date.get(Calendar.YEAR) + "-" + (date.get(Calendar.MONTH) + 1) + "-"
                + date.get(Calendar.DAY_OF_MONTH);
    }
}
