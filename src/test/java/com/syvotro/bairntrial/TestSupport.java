package com.syvotro.bairntrial;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvotro.bairntrial.bairnParent.BairnParentActivity;
import com.syvotro.bairntrial.helper.DatabaseHandler;
import com.syvotro.bairntrial.helper.SessionManager;
import com.syvotro.bairntrial.models.Children;
import com.syvotro.bairntrial.utils.GlobalVariables;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the tests: a clean static state, the host started as the splash starts it, and
 * the child and texts read from the screen.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * The app keeps its navigation state and a database helper in statics, which outlive one test.
     */
    public static void resetStatics() throws Exception {
        Field instance = DatabaseHandler.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        GlobalVariables.childID = 0;
        GlobalVariables.gender = 0;
        GlobalVariables.ageGroupID = 0;
        GlobalVariables.assessmentID = 0;
        GlobalVariables.sectionID = 0;
        GlobalVariables.questionID = 0;
        GlobalVariables.assessmentDate = null;
        GlobalVariables.fragmentNumber = 0;
        GlobalVariables.questionsList = null;
        GlobalVariables.isAssessmentLog = false;
        GlobalVariables.isLowAgeMarginToastShown = false;
        GlobalVariables.isHighAgeMarginToastShown = false;
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Sets the app type (2 is what the splash sets; 1 starts behind the trial check) and starts
     * the host.
     */
    public static ActivityController<BairnParentActivity> startHost(int appType) {
        new SessionManager(context()).setAppType(appType);
        ActivityController<BairnParentActivity> host =
                Robolectric.buildActivity(BairnParentActivity.class).setup();
        idle();
        return host;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Adds a child straight to the database; returns its id.
     */
    public static int addChild(String name, String dob, int gender) {
        return new DatabaseHandler(context()).addToChildren(
                new Children(name, dob, gender, 7, "now", "now"));
    }

    /**
     * A date of birth the given number of months before today, as the date pickers write it.
     */
    public static String dobMonthsAgo(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -months);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-"
                + calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static Fragment screen(FragmentActivity activity) {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    /**
     * The visible texts below a view, in order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    public static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * The first visible view below root showing exactly this text.
     */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
