/*
 * Keeps the last shown Boast in a static field so the next show() can cancel its toast first,
 * letting a new message replace one still on screen instead of waiting behind it.
 */
package com.syvotro.bairntrial.customwidgets;

import android.content.Context;
import android.widget.Toast;

/**
 * A Toast wrapper that shows one message at a time: show() cancels the Boast shown before it.
 */
public class Boast {

    private static Boast shownBoast;

    private final Toast toast;

    private Boast(Toast toast) {
        this.toast = toast;
    }

    public static Boast makeText(Context context, CharSequence text) {
        return new Boast(Toast.makeText(context, text, Toast.LENGTH_SHORT));
    }

    public static Boast makeText(Context context, CharSequence text, int duration, int gravity, int xOffset, int yOffset) {
        Toast toast = Toast.makeText(context, text, duration);
        toast.setGravity(gravity, xOffset, yOffset);
        return new Boast(toast);
    }

    public void show() {
        // Null until the first show(); afterwards it may be this same Boast, whose toast is then
        // cancelled and shown again.
        if (shownBoast != null) {
            shownBoast.toast.cancel();
        }
        shownBoast = this;
        toast.show();
    }
}
