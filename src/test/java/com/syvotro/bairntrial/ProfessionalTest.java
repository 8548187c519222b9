/*
 * Robolectric tests of the professional child list, run with the host started as app type 1 and
 * children and assessment rows written straight into the database beforehand. Each test reaches
 * the screen through `TestSupport.startHost` and then acts on real views: it types into the
 * toolbar search, long-presses and taps rows, clicks dialog buttons and scrolls the list. It then
 * reads the result from the fragment in the container, from `GlobalVariables`, from the database
 * or from intents the host started. The helpers `list`, `row` and `names` idle the main looper
 * before reading the RecyclerView, so pending filter and layout work is applied first.
 */
package com.syvotro.bairntrial;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.syvotro.bairntrial.bairnParent.BairnParentActivity;
import com.syvotro.bairntrial.fragments.AddChildFragment;
import com.syvotro.bairntrial.fragments.AssessmentsFragment;
import com.syvotro.bairntrial.fragments.HomeFragment;
import com.syvotro.bairntrial.helper.DatabaseHandler;
import com.syvotro.bairntrial.models.Assessments;
import com.syvotro.bairntrial.models.Children;
import com.syvotro.bairntrial.utils.Constants;
import com.syvotro.bairntrial.utils.GlobalVariables;
import com.syvotro.bairntrial.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Behind the trial check (type 1): the professional child list of HomeFragment.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfessionalTest {

    @Before
    public void setUp() throws Exception {
        // The database helper singleton and the navigation statics survive from one test to the
        // next, so a leftover child id or log flag would change what these screens show.
        TestSupport.resetStatics();
    }

    @Test
    public void childListSearchesShowsDetailsMailsTheLogAndOpensAssessmentsAndAddForm() {
        // Ages are built from dates relative to today and compared through `Utils.calculateAge`,
        // so the expected strings stay right whatever day the test runs.
        String annaDob = TestSupport.dobMonthsAgo(14);
        String benDob = TestSupport.dobMonthsAgo(30);
        int anna = TestSupport.addChild("Anna", annaDob, 2);
        int ben = TestSupport.addChild("Ben", benDob, 1);
        // The one row for Anna is what makes her details dialog read "Assessments: 1" below.
        addAssessmentRow(anna, "Mon, 01 Jan 2024 10:00:00 AM ");
        BairnParentActivity host = TestSupport.startHost(1).get();

        assertTrue(TestSupport.screen(host) instanceof HomeFragment);
        List<String> rows = TestSupport.texts(list(host));
        // `containsAll` checks names and ages without caring about order or any other labels the
        // rows carry.
        assertTrue(rows.containsAll(Arrays.asList("Anna", Utils.calculateAge(annaDob), "Ben", Utils.calculateAge(benDob))));

        // The search filters by name, ignoring case; an emptied query shows every child again.
        SearchView search = (SearchView) toolbar(host).getMenu().findItem(R.id.action_search).getActionView();
        // `false` changes the query without submitting it, so only the live text filter runs; "bE"
        // in mixed case shows that matching ignores case.
        search.setQuery("bE", false);
        TestSupport.idle();
        assertEquals(Arrays.asList("Ben"), names(host));
        search.setQuery("", false);
        TestSupport.idle();
        assertEquals(Arrays.asList("Anna", "Ben"), names(host));

        // Long press: the details dialog (and no tap), whose email icon writes the log and offers
        // that file.
        longPress(row(host, "Anna").findViewById(R.id.child_details_layout));
        // Still being on `HomeFragment` shows that the long press did not also count as a tap that
        // would open the assessments.
        assertTrue(TestSupport.screen(host) instanceof HomeFragment);
        AlertDialog details = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(TestSupport.texts(details).containsAll(Arrays.asList(
                "Anna", Utils.calculateAge(annaDob), "File Number: 7", "Assessments: 1")));
        View email = details.findViewById(R.id.email_icon);
        email.performClick();
        // While `isAssessmentLog` is false the icon mails the development chart; after the flag is
        // set, the same icon mails the assessment log under another file name.
        assertMailed(host, "Anna_development_chart.html");
        GlobalVariables.isAssessmentLog = true;
        email.performClick();
        assertMailed(host, "Anna_assessment_log.html");
        details.dismiss();

        // A tap opens the child's assessments.
        row(host, "Ben").findViewById(R.id.child_details_layout).performClick();
        assertTrue(TestSupport.screen(host) instanceof AssessmentsFragment);
        // The tap leaves the chosen child's id in the shared static that the assessments screen
        // reads.
        assertEquals(ben, GlobalVariables.childID);

        // Back home, the FAB leads through the gender dialog to the add form.
        host.onBackPressed();
        assertTrue(TestSupport.screen(host) instanceof HomeFragment);
        TestSupport.screen(host).getView().findViewById(R.id.fab).performClick();
        // The FAB's gender dialog is only shown after the looper runs; `boy_face` leaves gender 1
        // in the static that the add form reads.
        TestSupport.idle();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.boy_face).performClick();
        assertTrue(TestSupport.screen(host) instanceof AddChildFragment);
        assertEquals(1, GlobalVariables.gender);
    }

    @Test
    public void deleteAsksFirstThenRemovesOnlyThatChildAndItsAssessments() {
        int anna = TestSupport.addChild("Anna", TestSupport.dobMonthsAgo(14), 2);
        int ben = TestSupport.addChild("Ben", TestSupport.dobMonthsAgo(30), 1);
        addAssessmentRow(anna, "a");
        addAssessmentRow(ben, "b");
        BairnParentActivity host = TestSupport.startHost(1).get();
        // A helper on the host's context reads the same database that the screen changes.
        DatabaseHandler db = new DatabaseHandler(host);

        row(host, "Anna").findViewById(R.id.delete_image).performClick();
        TestSupport.idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(TestSupport.texts(confirm).containsAll(Arrays.asList(
                "Anna", "Are you sure you want to delete this child?")));
        // Cancelling must leave both children in the database and in the list.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertEquals(2, db.getChildrenCount());
        assertEquals(Arrays.asList("Anna", "Ben"), names(host));

        row(host, "Ben").findViewById(R.id.delete_image).performClick();
        TestSupport.idle();
        // Confirming Ben's delete is checked below against both tables: his child row and his
        // assessment go, and Anna's child row and assessment stay.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        List<Children> left = db.getAllChildren();
        assertEquals(1, left.size());
        assertEquals(anna, left.get(0).getChildID());
        assertTrue(db.getAllAssessment(ben).isEmpty());
        assertEquals(1, db.getAllAssessment(anna).size());
        // The list is opened anew from the database.
        assertTrue(TestSupport.screen(host) instanceof HomeFragment);
        assertEquals(Arrays.asList("Anna"), names(host));
    }

    @Test
    public void scrollingDownPastTheThresholdHidesTheToolbarAndScrollingUpShowsIt() {
        // Twelve children give the list rows to scroll through; birth dates 1 to 12 months back
        // keep each age different.
        for (int i = 0; i < 12; i++) {
            TestSupport.addChild("Child " + i, TestSupport.dobMonthsAgo(i + 1), 1);
        }
        BairnParentActivity host = TestSupport.startHost(1).get();
        Toolbar toolbar = toolbar(host);
        RecyclerView list = list(host);

        // A small scroll leaves the toolbar in place; further scrolling slides it out and back.
        scroll(list, 10, 2);
        assertEquals(0f, toolbar.getTranslationY(), 0f);
        scroll(list, 10, 5);
        // A height above zero keeps the following `-height` check from passing trivially at 0.
        assertTrue(toolbar.getHeight() > 0);
        assertEquals(-toolbar.getHeight(), toolbar.getTranslationY(), 0f);

        scroll(list, -10, 5);
        assertEquals(0f, toolbar.getTranslationY(), 0f);
    }

    /**
     * Writes one assessment row for the child under the given date string; every other field is
     * fixed, so only the count of rows per child matters to these tests.
     */
    private static void addAssessmentRow(int childId, String date) {
        new DatabaseHandler(TestSupport.context()).addToAssessments(
                new Assessments(date, childId, 1, 1, 1, 1, "1", 0, 0, 1));
    }

    private static void assertMailed(BairnParentActivity host, String fileName) {
        // `getNextStartedActivity` takes the intent off the queue, so each call checks the intent
        // from the latest email click.
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        File file = new File(Constants.appDir, fileName);
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // A non-empty file shows that the click wrote the log before offering it.
        assertTrue(file.length() > 0);
    }

    /** A finger held on the view past the long-press timeout, then lifted. */
    private static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // One second of looper time is past the platform's long-press timeout, so the pending
        // long-press callback runs before the finger is lifted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Both events share the down time, so the lift ends the same gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        TestSupport.idle();
    }

    private static void scroll(RecyclerView list, int dy, int times) {
        for (int i = 0; i < times; i++) {
            list.scrollBy(0, dy);
        }
        // Idling a second lets the toolbar's slide animation reach its end before the test reads
        // the translation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Toolbar toolbar(BairnParentActivity host) {
        return host.findViewById(R.id.toolbar);
    }

    private static RecyclerView list(BairnParentActivity host) {
        // Idles first so a list just filtered, refreshed or opened has laid out its rows.
        TestSupport.idle();
        return host.findViewById(R.id.child_recycler_view);
    }

    private static View row(BairnParentActivity host, String name) {
        // Only rows the list has currently attached are searched; a name scrolled off screen
        // throws `AssertionError`, as a missing one does.
        RecyclerView list = list(host);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestSupport.withText(list.getChildAt(i), name) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static List<String> names(BairnParentActivity host) {
        // Names come back in the on-screen order of the attached rows, which is what the search
        // and delete assertions compare.
        RecyclerView list = list(host);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.child_name)).getText().toString());
        }
        return names;
    }
}
