/*
 * Drives the parent host activity under Robolectric to check the two log screens, the four info
 * pages in the home menu and the database viewer. Each test clicks real views or toolbar items,
 * then reads the outcome from Robolectric shadows: toasts, the WebView's last load, the intent
 * that was started, or the HTML file written to the app folder. The log test writes known answers
 * straight into the database before opening the logs, so each file's content can be predicted.
 * Setup makes AsyncTasks run inline, so a log task's work is done at the click and only its result
 * waits until the looper is idled.
 */
package com.syvotro.bairntrial;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.syvotro.bairntrial.bairnParent.BairnParentActivity;
import com.syvotro.bairntrial.fragments.AssessmentWebViewFragment;
import com.syvotro.bairntrial.helper.AndroidDatabaseManager;
import com.syvotro.bairntrial.helper.DatabaseHandler;
import com.syvotro.bairntrial.models.Assessments;
import com.syvotro.bairntrial.models.Questions;
import com.syvotro.bairntrial.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The assessment and colour logs, the four bundled info pages and the database viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class LogsAndPagesTest {

    @Before
    public void setUp() throws Exception {
        // Runs before the executor override so every test starts from the same shared state.
        TestSupport.resetStatics();
        // The app's AsyncTasks run at once on the calling thread; their results still go through
        // the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void logButtonsWriteTheAnswersToHtmlFilesAndShowThem() throws Exception {
        // The child is 20 months old, and the second assessment row list below is read for child
        // ID 1, which assumes this is the first child stored.
        TestSupport.addChild("Mia", TestSupport.dobMonthsAgo(20), 2);
        ActivityController<BairnParentActivity> controller = TestSupport.startHost(2);
        BairnParentActivity host = controller.get();
        // The home screen creates the app folder on external storage.
        assertTrue(Constants.appDir.isDirectory());
        // Opens the assessments screen, then adds an assessment for the child, so answer rows
        // exist before the logs are built.
        TestSupport.screen(host).getView().findViewById(R.id.button_assessments).performClick();
        TestSupport.screen(host).getView().findViewById(R.id.add_assessment).performClick();
        TestSupport.idle();

        // Five questions answered Yes, 75%, 50%, 25% and No; the others stay unanswered.
        DatabaseHandler db = new DatabaseHandler(TestSupport.context());
        List<Assessments> rows = db.getAllAssessment(1);
        // One response row per question in the bank, which holds 834 questions as the other test
        // class asserts.
        assertEquals(834, rows.size());
        String[] codes = {"1", "2", "3", "4", "0"};
        String[] words = {"Yes", "75%", "50%", "25%", "No"};
        for (int i = 0; i < codes.length; i++) {
            rows.get(i).setResponse(codes[i]);
            // Each update must touch exactly one row, or the log would not reflect the chosen
            // answer.
            assertEquals(1, db.updateAssessment(rows.get(i)));
        }

        File log = new File(Constants.appDir, "Mia_assessment_log.html");
        // Deleting any file left from an earlier run makes sure the text read below was written by
        // this click.
        log.delete();
        TestSupport.screen(host).getView().findViewById(R.id.button_assessment_log).performClick();
        String html = shownFile(host, log);
        assertTrue(html.contains("<h1 class=\"\" style=\"\">\nMia\n</h1>"));
        assertTrue(html.contains(rows.get(0).getAssessmentDate()));
        for (int i = 0; i < codes.length; i++) {
            Questions question = db.getQuestionDetails(rows.get(i).getQuestionID());
            // Each answered row must appear as its numbered question text followed by its answer
            // word in the next cell, e.g. code 2 in the second row shows as 75%.
            assertTrue(words[i], html.contains(question.getQuestionNumber() + ". " + question.getQuestionDes()
                    + "\n</td><td colspan=\"1\" rowspan=\"1\">\n" + words[i] + "\n</td>"));
        }
        Questions unanswered = db.getQuestionDetails(rows.get(5).getQuestionID());
        // A row with no response shows a single space in the answer cell.
        assertTrue(html.contains(unanswered.getQuestionDes() + "\n</td><td colspan=\"1\" rowspan=\"1\">\n \n</td>"));

        // Mail is not offered in the trial.
        clickMenuItem(host, R.id.action_mail);
        assertEquals("Logs cannot be mailed in trial version", ShadowToast.getTextOfLatestToast());

        // Back returns to the screen with the log buttons.
        host.onBackPressed();
        File chart = new File(Constants.appDir, "Mia_development_chart.html");
        chart.delete();
        TestSupport.screen(host).getView().findViewById(R.id.button_color_log).performClick();
        html = shownFile(host, chart);
        assertTrue(html.contains("Assessment 1 (" + rows.get(0).getAssessmentDate() + ")"));
        // One bar in the first assessment's colour per answer above No: 100, 75, 50 and 25 wide.
        assertEquals(4, html.split("<li class=\"lists-inline\"").length - 1);
        for (String width : new String[]{"100", "75", "50", "25"}) {
            assertTrue(width, html.contains("style=\"background-color:#F57F17;width:" + width + "%;\""));
        }

        // Rotated while the log is written: the finished task finds its screen gone.
        host.onBackPressed();
        TestSupport.screen(host).getView().findViewById(R.id.button_assessment_log).performClick();
        // Attaches the log screen without idling the main looper, so the task's result is still
        // queued when the activity is torn down.
        host.getSupportFragmentManager().executePendingTransactions();
        ShadowToast.reset();
        // Destroying the activity before idling delivers the result after the screen is gone, and
        // no "Saved" toast may appear.
        controller.pause().stop().destroy();
        TestSupport.idle();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void homeMenuShowsTheFourBundledPages() throws Exception {
        BairnParentActivity host = TestSupport.startHost(2).get();
        int[] items = {R.id.action_how_to_use, R.id.action_acknowledgements,
                R.id.action_terms_and_conditions, R.id.action_version_comparison};
        String[] assets = {"how_to_use.html", "acknowledgements.html", "terms_and_conditions.html",
                "Version_Comparison.html"};
        for (int i = 0; i < items.length; i++) {
            // All four page items must be visible before one is clicked.
            assertTrue(menu(host).findItem(items[i]).isVisible());
            clickMenuItem(host, items[i]);
            Fragment page = TestSupport.screen(host);
            WebView webView = page.getView().findViewById(R.id.web_view);
            ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(webView).getLastLoadDataWithBaseURL();
            // The page must contain the whole asset text, so a truncated or wrong asset fails the
            // check.
            assertTrue(assets[i], loaded.data.contains(asset(assets[i])));
            assertEquals("text/html", loaded.mimeType);
            // Back returns to the home screen, so the next item is picked from the same menu.
            host.onBackPressed();
        }
    }

    @Test
    public void databaseViewerListsTablesRunsQueriesAndShowsErrors() {
        BairnParentActivity host = TestSupport.startHost(2).get();
        // The item is hidden (the app is not a debug build), but its listener is in place.
        assertFalse(menu(host).findItem(R.id.action_show_database).isVisible());
        // A hidden item can still be run through the menu, which fires its listener.
        clickMenuItem(host, R.id.action_show_database);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(AndroidDatabaseManager.class.getName(), started.getComponent().getClassName());
        // Builds the viewer from the exact intent the host started, so any extras it carries reach
        // the viewer.
        AndroidDatabaseManager viewer = Robolectric.buildActivity(AndroidDatabaseManager.class, started).setup().get();

        // The viewer's layout has no IDs to look up, so its views are found by child position: 0
        // query, 2 message, 3 results.
        ViewGroup screen = (ViewGroup) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        EditText query = (EditText) screen.getChildAt(0);
        TextView message = (TextView) screen.getChildAt(2);
        ViewGroup results = (ViewGroup) screen.getChildAt(3);
        assertEquals("Success", message.getText().toString());
        // The names of a table's columns, not the headers of the table that lists them.
        DatabaseHandler db = new DatabaseHandler(TestSupport.context());
        assertTrue(db.isFieldExist("children", "child_name", db.getWritableDatabase()));
        assertFalse(db.isFieldExist("children", "name", db.getWritableDatabase()));
        // On open, the results list the table names under a name header.
        assertTrue(TestSupport.texts(results).containsAll(Arrays.asList("name", "children",
                "categories", "sections", "questions", "assessments", "age_group")));

        query.setText("SELECT category_title FROM categories");
        TestSupport.withText(screen, "Run").performClick();
        // The first entry is the column header, then one entry per stored category, six in all.
        assertEquals(Arrays.asList("category_title", "Personal-Social", "Cognition",
                "Cognition/Communication", "Communication", "Fine motor", "Gross motor"),
                TestSupport.texts(results));

        // No rows: the message only, and the old rows are gone.
        query.setText("SELECT * FROM children");
        TestSupport.withText(screen, "Run").performClick();
        assertEquals("Success", message.getText().toString());
        // No child was added in this test, so the query returns no rows.
        assertTrue(TestSupport.texts(results).isEmpty());

        query.setText("SELECT * FROM no_such_table");
        TestSupport.withText(screen, "Run").performClick();
        // SQLite's error text is shown in the message view and the results are cleared.
        assertTrue(message.getText().toString(), message.getText().toString().contains("no such table: no_such_table"));
        assertTrue(TestSupport.texts(results).isEmpty());
    }

    /** Waits for the log screen's task, then checks the WebView loaded the file and returns its text. */
    private static String shownFile(BairnParentActivity host, File file) throws Exception {
        Fragment screen = TestSupport.screen(host);
        assertTrue(screen instanceof AssessmentWebViewFragment);
        // Runs the queued task result, which shows the toast and loads the file into the WebView.
        TestSupport.idle();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        WebView webView = screen.getView().findViewById(R.id.webview);
        // Compared as a file URI string, the same form Uri.fromFile builds.
        assertEquals(Uri.fromFile(file).toString(), shadowOf(webView).getLastLoadedUrl());
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static android.view.Menu menu(Activity activity) {
        // Lets queued main-looper work run first, so the toolbar's menu is fully set up when it is
        // read.
        TestSupport.idle();
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    /** Picks the item from the toolbar's real menu, so the screen's own click listener runs. */
    private static void clickMenuItem(Activity activity, int id) {
        MenuItem item = menu(activity).findItem(id);
        menu(activity).performIdentifierAction(item.getItemId(), 0);
        // Runs the fragment transactions the listener queued, so the next screen is in place on
        // return.
        TestSupport.idle();
    }

    private static String asset(String name) throws Exception {
        // The stream is closed by try-with-resources even if reading fails.
        try (InputStream in = TestSupport.context().getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
