// Stand-in for the swipe layout library (package com.daimajia.swipe), written for this project:
// only the members the app calls.
package com.daimajia.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout whose top (last) child, the surface, slides sideways under a horizontal drag to
 * uncover the child beneath it. The surface travels the width of that child, leftwards when the
 * child sits in the right half of the layout and rightwards otherwise, and on release snaps open
 * or shut. Touches only get taken from the children once a horizontal drag passes the touch
 * slop, so their taps and long presses still work.
 */
public class SwipeLayout extends FrameLayout {

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private final int minFling;
    private VelocityTracker velocity;
    private ValueAnimator animator;
    private float downX, downY, downOffset;
    private boolean dragging;
    private float offset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFling = config.getScaledMinimumFlingVelocity();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    /** Shuts the surface at once; used when a row is recycled. */
    public void close() {
        cancelAnimation();
        setOffset(0);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return checkDragStart(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endGesture(false);
                return false;
            default:
                return dragging;
        }
    }

    @Override public boolean onTouchEvent(MotionEvent ev) {
        if (getSurface() == null) {
            return super.onTouchEvent(ev);
        }
        track(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the press; keep the gesture to watch for a drag.
                startGesture(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || checkDragStart(ev)) {
                    setOffset(clamp(downOffset + ev.getX() - downX));
                }
                return true;
            case MotionEvent.ACTION_UP:
                endGesture(dragging);
                return true;
            case MotionEvent.ACTION_CANCEL:
                endGesture(dragging);
                return true;
            default:
                return true;
        }
    }

    private void startGesture(MotionEvent ev) {
        cancelAnimation();
        downX = ev.getX();
        downY = ev.getY();
        downOffset = offset;
        dragging = false;
    }

    private boolean checkDragStart(MotionEvent ev) {
        if (!dragging && getSurface() != null && openDistance() != 0) {
            float dx = ev.getX() - downX;
            float dy = ev.getY() - downY;
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                dragging = true;
                // Restart from here so the surface does not jump by the slop.
                downX = ev.getX();
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        return dragging;
    }

    private void endGesture(boolean release) {
        if (release) {
            velocity.computeCurrentVelocity(1000);
            float xvel = velocity.getXVelocity();
            float yvel = velocity.getYVelocity();
            for (SwipeListener l : new ArrayList<>(listeners)) {
                l.onHandRelease(this, xvel, yvel);
            }
            float open = openDistance();
            boolean toOpen;
            if (Math.abs(xvel) > minFling) {
                toOpen = Math.signum(xvel) == Math.signum(open);
            } else {
                toOpen = Math.abs(offset) > Math.abs(open) / 2;
            }
            animateTo(toOpen ? open : 0);
        }
        dragging = false;
        if (velocity != null) {
            velocity.recycle();
            velocity = null;
        }
    }

    private void track(MotionEvent ev) {
        if (velocity == null) {
            velocity = VelocityTracker.obtain();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            velocity.clear();
        }
        velocity.addMovement(ev);
    }

    private void animateTo(float target) {
        cancelAnimation();
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator a) {
                setOffset((Float) a.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator a) {
                animator = null;
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /** Moves the surface and reports the start, progress and end of opening and closing. */
    private void setOffset(float value) {
        View surface = getSurface();
        float open = openDistance();
        float old = offset;
        if (surface == null || value == old) {
            return;
        }
        offset = value;
        surface.setTranslationX(value);
        List<SwipeListener> copy = new ArrayList<>(listeners);
        for (SwipeListener l : copy) {
            if (old == 0) {
                l.onStartOpen(this);
            } else if (old == open) {
                l.onStartClose(this);
            }
            l.onUpdate(this, surface.getLeft() + (int) value, surface.getTop());
            if (value == open) {
                l.onOpen(this);
            } else if (value == 0) {
                l.onClose(this);
            }
        }
    }

    private float clamp(float value) {
        float open = openDistance();
        return open < 0 ? Math.max(open, Math.min(0, value)) : Math.min(open, Math.max(0, value));
    }

    /** Signed translation of the surface when fully open: minus means it slides left. */
    private float openDistance() {
        if (getChildCount() < 2) {
            return 0;
        }
        View under = getChildAt(getChildCount() - 2);
        int width = under.getWidth();
        boolean onRight = under.getLeft() + width / 2 >= getWidth() / 2;
        return onRight ? -width : width;
    }

    private View getSurface() {
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 1);
    }
}
