/*
 * Draws a fixed-size circle outline centred in the view's padded area, with a filled pie wedge
 * over it that starts at 0 degrees and sweeps through a set angle, and a text label placed at the
 * centre. Every constructor calls init, which reads colours, sweep, label and text size from the
 * completionChart styleable attributes and builds the three Paint objects, so they exist before
 * any setter or draw runs. The colour and text-size setters update both the field and its Paint,
 * then ask for a redraw. onMeasure asks for three times the radius on each side unless the parent
 * fixes a size.
 */
package com.syvotro.bairntrial.Views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.syvotro.bairntrial.R;

public class CompletionChart extends View{

    /**
     * Radius in pixels, fixed at 30, so the circle is 60 pixels across whatever the view size;
     * onMeasure also sizes the view from it.
     */
    int radius = 30;
    int circleStrokeColor;
    int arcColor;
    /**
     * Sweep in degrees for drawArc. It starts at 0 degrees, the three o'clock position, and runs
     * clockwise for positive values.
     */
    int arcAngle;
    String arcAngleText;
    int arcAngleTextSize;

    Paint circlePaint;
    Paint arcPaint;
    Paint textPaint;

    public CompletionChart(Context context) {
        super(context);
        init(context, null);
    }

    public CompletionChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CompletionChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    //setter and getter for CompletionChart properties
    public int getCircleStrokeColor() {
        return circleStrokeColor;
    }

    public int getArcColor() {
        return arcColor;
    }

    public int getArcAngle() {
        return arcAngle;
    }

    public String getArcAngleText() {
        return arcAngleText;
    }

    public int getArcAngleTextSize() {
        return arcAngleTextSize;
    }

    public Paint getCirclePaint() {
        return circlePaint;
    }

    public void setCircleStrokeColor(int circleStrokeColor) {
        this.circleStrokeColor = circleStrokeColor;
        // onDraw reads the Paint, not the field, so the new colour must be copied into circlePaint
        // to be seen.
        circlePaint.setColor(circleStrokeColor);
        invalidate();
    }

    public void setArcColor(int arcColor) {
        this.arcColor = arcColor;
        arcPaint.setColor(arcColor);
        invalidate();
    }

    public void setArcAngle(int arcAngle) {
        // Only stores the value; the wedge shows it the next time the view draws.
        this.arcAngle = arcAngle;
    }

    public void setArcAngleText(String arcAngleText) {
        this.arcAngleText = arcAngleText;
    }

    public void setArcAngleTextSize(int arcAngleTextSize) {
        this.arcAngleTextSize = arcAngleTextSize;
        textPaint.setTextSize(arcAngleTextSize);
        invalidate();
    }

    //initialize the declared attributes of CompletionChartView
    public void init(Context context, AttributeSet attrs) {
        // Attributes that have no value fall back to the defaults given below. A chart built in
        // code passes null attrs.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.completionChart, 0, 0);

        // Both colours default to Color.GREEN. A sweep of 0 draws no wedge, and the text size
        // defaults to 22 pixels.
        circleStrokeColor = typedArray.getColor(R.styleable.completionChart_circleStrokeColor, Color.GREEN);
        arcColor = typedArray.getColor(R.styleable.completionChart_fillArcColor, Color.GREEN);
        arcAngle = typedArray.getInteger(R.styleable.completionChart_sweepAngle, 0);
        // Without the attribute, as for a chart made in code, the label is empty.
        arcAngleText = typedArray.hasValue(R.styleable.completionChart_textLabel)
                ? typedArray.getString(R.styleable.completionChart_textLabel) : "";
        arcAngleTextSize = typedArray.getInteger(R.styleable.completionChart_textLabelSize, 22);

        // The finally block returns the TypedArray once every value has been copied into fields,
        // even if building a Paint throws.
        try {
            circlePaint = new Paint();
            arcPaint = new Paint();
            textPaint = new Paint();

            circlePaint.setAntiAlias(true);
            // The 6-pixel stroke is centred on the circle's edge, so it reaches 3 pixels past the
            // radius and 3 pixels inside it.
            circlePaint.setStrokeWidth(6);
            circlePaint.setColor(circleStrokeColor);
            circlePaint.setStyle(Paint.Style.STROKE);
            circlePaint.setStrokeJoin(Paint.Join.ROUND);
            arcPaint.setAntiAlias(true);
            arcPaint.setColor(arcColor);
            // FILL, together with useCenter true in onDraw, gives a solid pie slice rather than a
            // curved line.
            arcPaint.setStyle(Paint.Style.FILL);
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(arcAngleTextSize);
            // The label colour is fixed here. No attribute or setter changes it.
            textPaint.setColor(Color.RED);

        } finally {
            typedArray.recycle();
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();

        int pl = getPaddingLeft();
        int pr = getPaddingRight();
        int pt = getPaddingTop();
        int pb = getPaddingBottom();

        // The centre lies in the area left after padding. For example, a width of 100 with left
        // padding 10 and right padding 20 gives a usable width of 70 and cx = 10 + 35 = 45.
        int usableWidth = w - (pl + pr);
        int usableHeight = h - (pt + pb);

        int cx = pl + (usableWidth / 2);
        int cy = pt + (usableHeight / 2);

        // The circle is drawn first, so the wedge, which fills the same square around the centre,
        // paints over the inner half of the stroke.
        canvas.drawCircle(cx, cy, radius, circlePaint);
        // The overload that takes four floats exists from API 21. Older versions get the same
        // bounds through a RectF.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, 0, arcAngle, true, arcPaint);
        } else {
            RectF rectF = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
            canvas.drawArc(rectF, 0, arcAngle, true, arcPaint);
        }
        // drawText takes the left edge and the baseline, so with the default alignment the label
        // starts at the centre and sits above it.
        canvas.drawText(arcAngleText, cx , cy, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


        // The super call records a default size, which setMeasuredDimension below replaces.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int chosenWidth;
        int chosenHeight;

        // With radius 30: AT_MOST 200 gives min(90, 200) = 90, AT_MOST 50 gives 50, EXACTLY 200
        // gives 200, and UNSPECIFIED gives 90. Height follows the same rules.
        switch(widthMode) {
            case(MeasureSpec.AT_MOST):
                chosenWidth = Math.min(radius*3, widthSize);
                break;
            case(MeasureSpec.EXACTLY):
                chosenWidth = widthSize;
                break;
            case(MeasureSpec.UNSPECIFIED):
            default:
                chosenWidth = radius*3;
                break;
        }

        switch (heightMode) {
            case(MeasureSpec.AT_MOST):
                chosenHeight = Math.min(radius*3, heightSize);
                break;
            case(MeasureSpec.EXACTLY):
                chosenHeight = heightSize;
                break;
            case(MeasureSpec.UNSPECIFIED):
            default:
                chosenHeight = radius*3;
                break;
        }

        setMeasuredDimension(chosenWidth, chosenHeight);
    }

}
