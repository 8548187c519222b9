// Stand-in for the TutoShowcase library (com.github.florent37:tutoshowcase), written for this
// project: only the members the app calls.
package com.github.florent37.tutoshowcase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-off tutorial overlay: a translucent dark layer over the whole activity with a clear,
 * outlined circle round each chosen view, and an inflated layout on top. A tap anywhere on the
 * overlay removes it.
 */
public class TutoShowcase {

    private final Activity activity;
    private final FrameLayout overlay;
    private final ShadeView shade;

    private TutoShowcase(Activity activity) {
        this.activity = activity;
        overlay = new FrameLayout(activity);
        overlay.setClickable(true);
        shade = new ShadeView(activity);
        overlay.addView(shade, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static TutoShowcase from(Activity activity) {
        return new TutoShowcase(activity);
    }

    /** Inflates layoutRes on top of the dark layer. */
    public TutoShowcase setContentView(int layoutRes) {
        LayoutInflater.from(activity).inflate(layoutRes, overlay, true);
        return this;
    }

    /** Picks the activity view, by id, that the following action applies to. */
    public ViewActions on(int viewId) {
        return new ViewActions(viewId);
    }

    /** Adds the overlay over the activity's window; a tap removes it again. */
    public void show() {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The targets may not be laid out yet, so redraw whenever the layout changes.
        final ViewTreeObserver.OnGlobalLayoutListener relayout =
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override public void onGlobalLayout() {
                        shade.invalidate();
                    }
                };
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                overlay.getViewTreeObserver().removeOnGlobalLayoutListener(relayout);
                decor.removeView(overlay);
            }
        });
        decor.addView(overlay, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.getViewTreeObserver().addOnGlobalLayoutListener(relayout);
    }

    /** What can be done to the view chosen with {@link #on(int)}. */
    public class ViewActions {

        private final int viewId;

        ViewActions(int viewId) {
            this.viewId = viewId;
        }

        /** Circles the chosen view. */
        public TutoShowcase addCircle() {
            shade.circledIds.add(viewId);
            return TutoShowcase.this;
        }
    }

    /** Draws the dark layer with a hole and an outline round each circled view's bounds. */
    private class ShadeView extends View {

        final List<Integer> circledIds = new ArrayList<>();
        private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int[] here = new int[2];
        private final int[] there = new int[2];

        ShadeView(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            fill.setColor(Color.argb(0xB4, 0, 0, 0));
            ring.setColor(Color.WHITE);
            ring.setStyle(Paint.Style.STROKE);
            ring.setStrokeWidth(3 * density);
        }

        @Override protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            getLocationInWindow(here);
            List<float[]> circles = new ArrayList<>();
            for (int id : circledIds) {
                View target = activity.findViewById(id);
                if (target == null || target.getWidth() == 0 || !target.isShown()) {
                    continue;
                }
                target.getLocationInWindow(there);
                float cx = there[0] - here[0] + target.getWidth() / 2f;
                float cy = there[1] - here[1] + target.getHeight() / 2f;
                // Half the diagonal, so the circle passes round the view's corners.
                float r = (float) Math.hypot(target.getWidth(), target.getHeight()) / 2f;
                path.addCircle(cx, cy, r, Path.Direction.CW);
                circles.add(new float[] {cx, cy, r});
            }
            canvas.drawPath(path, fill);
            for (float[] c : circles) {
                canvas.drawCircle(c[0], c[1], c[2], ring);
            }
        }
    }
}
