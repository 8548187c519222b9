/*
 * Drives the real screens under Robolectric: setUp resets static state, holds AsyncTask background
 * work in a list and adds Mia, ten months old, so each test starts with one child and no
 * assessment. Tests click through the host activity, create an assessment with runBackground(),
 * build AgeGroupActivity from the intent the host started, and compare what the lists show with
 * rows read or written through db. The view helpers find the current fragment's RecyclerView,
 * scroll a position into view and search its rows by text, idling the main looper after each
 * action so posted work has run before the next check.
 */
package com.syvotro.bairntrial;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.karumi.expandableselector.ExpandableSelector;
import com.syvotro.bairntrial.bairnParent.BairnParentActivity;
import com.syvotro.bairntrial.fragments.AgeGroupFragment;
import com.syvotro.bairntrial.fragments.AssessmentsFragment;
import com.syvotro.bairntrial.fragments.CategoryFragment;
import com.syvotro.bairntrial.fragments.QuestionFragment;
import com.syvotro.bairntrial.fragments.QuestionsDetailsFragment;
import com.syvotro.bairntrial.helper.DatabaseHandler;
import com.syvotro.bairntrial.helper.SessionManager;
import com.syvotro.bairntrial.models.Assessments;
import com.syvotro.bairntrial.utils.GlobalVariables;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The assessment list, its categories and sections, the age groups, the questions and the
 * answering of one question, all through the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
public class AssessmentFlowTest {

    /** CreateAssessmentTask's background work, held until runBackground(). */
    private final List<Runnable> background = new ArrayList<>();
    /**
     * Reads and writes the same assessment rows the screens use, so tests can set answers directly
     * and check what a tap saved.
     */
    private DatabaseHandler db;
    /**
     * The id addChild returns for Mia; every assessment lookup in these tests is keyed by it.
     */
    private int childID;

    @Before
    public void setUp() throws Exception {
        // Must run first: BairnParentActivity and GlobalVariables hold static state that would
        // otherwise carry one test's screens and ids into the next.
        TestSupport.resetStatics();
        // Paused AsyncTasks hand their background work to this list instead of running it, so a
        // test can see the progress dialog and the still empty table before runBackground() lets
        // the work finish.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        db = new DatabaseHandler(TestSupport.context());
        // Born ten months ago, Mia falls in the 9-12 months group that later tests expect to be
        // highlighted and to give no age warning.
        childID = TestSupport.addChild("Mia", TestSupport.dobMonthsAgo(10), 2);
    }

    @Test
    public void assessmentsScreenCreatesTheOneTrialAssessmentWithTrialAnswersAndSearch() {
        // App type 2 opens BairnParentHomeFragment, the screen holding the assessments button.
        BairnParentActivity host = TestSupport.startHost(2).get();
        click(host.findViewById(R.id.button_assessments));
        assertTrue(TestSupport.screen(host) instanceof AssessmentsFragment);
        assertEquals("Mia's Assessments", text(host, R.id.assessment_heading));
        // With no rows yet, opening the list toasts that Mia has none.
        assertEquals("No assessment for Mia", ShadowToast.getTextOfLatestToast());

        click(host.findViewById(R.id.add_assessment));
        // The add button shows a progress dialog first; it stays up until the held work runs.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        // Nothing is written yet, since the creation work still waits in the background list.
        assertTrue(db.getAllAssessment(childID).isEmpty());
        runBackground();
        assertFalse(progress.isShowing());
        assertEquals("New Assessment added for Mia", ShadowToast.getTextOfLatestToast());
        List<Assessments> rows = db.getAllAssessment(childID);
        // One row per question of the bank, 834 in all, each with the same date and a null
        // response.
        assertEquals(834, rows.size());
        String date = rows.get(0).getAssessmentDate();
        for (Assessments row : rows) {
            assertEquals(date, row.getAssessmentDate());
            assertNull(row.getResponse());
        }
        // The list shows one row per assessment date, so the new assessment is found by that date.
        View row = row(host, date);

        // The trial keeps one assessment; delete and report only answer.
        click(host.findViewById(R.id.add_assessment));
        assertEquals("You can create only one assessment in trial app", ShadowToast.getTextOfLatestToast());
        // The refused add queued no background work.
        assertTrue(background.isEmpty());
        click(row.findViewById(R.id.delete_assessment_image));
        assertEquals("You cannot delete an assessment in trail app", ShadowToast.getTextOfLatestToast());
        click(row.findViewById(R.id.assessment_report_layout));
        assertEquals("Report feature is not available for parent version", ShadowToast.getTextOfLatestToast());
        // No report activity was started, and all 834 rows remain after the refused delete.
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(834, db.getAllAssessment(childID).size());

        // The search matches date text whatever its case; no match empties the list.
        SearchView search = (SearchView) menuItem(host, R.id.action_search).getActionView();
        search.setQuery(date.substring(0, 3).toUpperCase(), false);
        // The upper-cased first three characters of the date still match the one row.
        assertEquals(1, listSize(host));
        search.setQuery("1999", false);
        assertEquals(0, listSize(host));
        // Clearing the query brings the one row back.
        search.setQuery("", false);
        assertEquals(1, listSize(host));
    }

    @Test
    public void assessmentRowOpensAllSixCategoriesWhoseSectionsOpenAgeGroupsAndRefresh() {
        // The date picked by tapping the row is kept in GlobalVariables.assessmentDate, and the
        // header must show it.
        BairnParentActivity host = openCategories(2);
        assertEquals("Mia", text(host, R.id.header_child_name));
        String date = GlobalVariables.assessmentDate;
        assertEquals(date, text(host, R.id.header_assessment_date));
        assertEquals(Arrays.asList("Personal-Social", "Cognition", "Cognition/Communication",
                "Communication", "Fine motor", "Gross motor"), titles(host, R.id.category_title));

        // The last category opens too, with its six sections at 0%.
        click(row(host, "Gross motor"));
        // Expanding a category lists its sections in the same list, so titles() finds them after
        // the category rows.
        assertEquals(Arrays.asList("Upright: Posture Er Locomotion", "Upright: Balance",
                "Upright: Ball Play", "Upright: Outdoor Play", "Prone (on Stomach)", "Supine (on Back)"),
                titles(host, R.id.section_title));
        View supine = row(host, "Supine (on Back)");
        assertEquals("0%", text(supine, R.id.completion_percentage));

        click(supine.findViewById(R.id.section_details_layout));
        // The section row starts AgeGroupActivity for a result rather than placing a fragment in
        // the host.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(AgeGroupActivity.class.getName(), started.intent.getComponent().getClassName());
        // Only the low 16 bits are compared: a request started from a support fragment carries the
        // fragment's index in the high bits, leaving 50001 in the low ones.
        assertEquals(50001, started.requestCode & 0xffff);
        // Supine (on Back) is section 31, stored in GlobalVariables.sectionID for the age-group
        // screen to read.
        assertEquals(31, GlobalVariables.sectionID);

        // One of the seven Supine questions answered meanwhile: a cancelled return keeps 0%,
        // RESULT_OK from the next visit refreshes.
        Assessments answer = db.getAssessmentDetails(date, childID, 834);
        // Question 834 is one of Supine's seven; its response is written straight to the table,
        // away from the screens.
        answer.setResponse("1");
        db.updateAssessment(answer);
        // A cancelled result leaves the list as it was, so it still shows 0%.
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        TestSupport.idle();
        assertEquals("0%", text(row(host, "Supine (on Back)"), R.id.completion_percentage));
        click(row(host, "Supine (on Back)").findViewById(R.id.section_details_layout));
        started = shadowOf(host).getNextStartedActivityForResult();
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, null);
        TestSupport.idle();
        // One of seven answered: 1/7 is 14.28%, shown cut down to 14%.
        assertEquals("14%", text(row(host, "Supine (on Back)"), R.id.completion_percentage));
    }

    @Test
    public void ageGroupsShowCompletionAndTheChildsOwnGroupInYellowAndCategoryReturnsOk() {
        BairnParentActivity host = openCategories(2);
        // A response of "0" still counts as answered, so question 1 gives 0-3 months one of its
        // three.
        answer(1, "0");
        answer(6, "2");
        AgeGroupActivity ages = openAgeGroups(host, "Personal-Social", "Self-regulation and responsibility");
        assertTrue(TestSupport.screen(ages) instanceof AgeGroupFragment);
        assertEquals("Self-regulation and responsibility", text(ages, R.id.header_section_title));
        assertEquals(Arrays.asList("0-3 months", "3-6 months", "6-9 months", "9-12 months",
                "12-15 months", "15-18 months", "18-21 months", "21-24 months", "24-30 months",
                "30-36 months", "36-42 months", "42-48 months", "48-54 months", "54-60 months"),
                titles(ages, R.id.age_group_name));
        // Question 1 is one of three in 0-3 months, question 6 the only one in 9-12 months.
        assertEquals("33%", text(row(ages, "0-3 months"), R.id.completion_percentage));
        assertEquals("0%", text(row(ages, "3-6 months"), R.id.completion_percentage));
        // Question 6, answered "2", is the only question in 9-12 months: 1/1 is 100%.
        assertEquals("100%", text(row(ages, "9-12 months"), R.id.completion_percentage));
        // Mia, 10 months old, belongs to 9-12 months.
        assertEquals(0xFFFFEB3B, cardColour(row(ages, "9-12 months")));
        assertEquals(Color.WHITE, cardColour(row(ages, "6-9 months")));
        // The full bar is blue; its row, reused for a group below 100%, is blue no more.
        RecyclerView list = recycler(ages);
        // Takes the holder that showed 100% to test what happens when it is reused.
        RecyclerView.ViewHolder full = list.getChildViewHolder(row(ages, "9-12 months"));
        assertNotNull(barFilter(full.itemView));
        // Binding position 1, the 3-6 months group at 0%, into that holder must clear the bar's
        // filter, so a reused row keeps no stale colour.
        list.getAdapter().bindViewHolder(full, 1);
        assertEquals("0%", text(full.itemView, R.id.completion_percentage));
        assertNull(barFilter(full.itemView));

        clickMenuItem(ages, R.id.action_category);
        // The Category menu item finishes with RESULT_OK, the result the categories list refreshes
        // on.
        assertEquals(Activity.RESULT_OK, shadowOf(ages).getResultCode());
        assertTrue(ages.isFinishing());
    }

    @Test
    public void ageGroupOpensItsQuestionsAndWarnsOnceWhenAboveOrBelowTheChildsAge() {
        BairnParentActivity host = openCategories(2);
        AgeGroupActivity ages = openAgeGroups(host, "Personal-Social", "Self-regulation and responsibility");

        // A baseline, since opening the screens may already have shown toasts.
        int toasts = ShadowToast.shownToastCount();
        click(row(ages, "21-24 months").findViewById(R.id.age_group_details_layout));
        assertTrue(TestSupport.screen(ages) instanceof QuestionFragment);
        assertEquals(Arrays.asList("Tolerates being taken into a variety of environments."),
                titles(ages, R.id.question_des));
        // Exactly one toast for a group above Mia's ten months.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Please note you are now in an age category higher than the child's current age",
                ShadowToast.getTextOfLatestToast());

        // Back pops QuestionFragment, returning to the age-group list.
        back(ages);
        click(row(ages, "0-3 months").findViewById(R.id.age_group_details_layout));
        // 0-3 months holds three questions, matching the 33% for one answered.
        assertEquals(3, titles(ages, R.id.question_des).size());
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertEquals("Please note you are now in an age category lower than the child's current age",
                ShadowToast.getTextOfLatestToast());

        // The child's own group gives no warning.
        back(ages);
        click(row(ages, "9-12 months").findViewById(R.id.age_group_details_layout));
        assertEquals(Arrays.asList("Moves away from primary caregiver who is in same room."),
                titles(ages, R.id.question_des));
        // The count stays two above the baseline: 9-12 months gives no warning.
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
    }

    @Test
    public void questionDetailsSaveEachAnswerAtOnceMoveThroughQuestionsAndRaiseTheCompletion() {
        BairnParentActivity host = openCategories(2);
        AgeGroupActivity ages = openAgeGroups(host, "Personal-Social", "Self-regulation and responsibility");
        click(row(ages, "0-3 months").findViewById(R.id.age_group_details_layout));
        openQuestion(ages, "Stops crying when sees or touches bottle or breast.");
        assertTrue(TestSupport.screen(ages) instanceof QuestionsDetailsFragment);
        assertEquals("a. Stops crying when sees or touches bottle or breast.", text(ages, R.id.question_des));
        // The first-time tutorial overlay.
        assertEquals(1, tutorials(ages));
        assertFalse(new SessionManager(ages).isFirstTimeUser());

        // Each entry is the selector id, the button text, and the response the table must hold
        // afterwards; Reset must leave it null.
        String[][] answers = {{"es_yes", "Yes", "1"}, {"es_yes", "75%", "2"}, {"es_yes", "50%", "3"},
                {"es_yes", "25%", "4"}, {"es_no", "No", "0"}, {"es_reset", "Reset", null}};
        for (String[] answer : answers) {
            choose(ages, answer[0], answer[1]);
            // The button text is the assertion message, so a failure names the choice that saved
            // the wrong response.
            assertEquals(answer[1], answer[2], response(1));
            // The trial never enables the report boxes.
            assertFalse(ages.findViewById(R.id.on_report_current).isEnabled());
            assertFalse(ages.findViewById(R.id.on_report_goal).isEnabled());
        }

        // Back on the first question stays on it and toasts; next moves to question b.
        choose(ages, "es_yes", "Yes");
        click(ages.findViewById(R.id.back_button_image));
        assertEquals("No more questions.", ShadowToast.getTextOfLatestToast());
        assertEquals("a. Stops crying when sees or touches bottle or breast.", text(ages, R.id.question_des));
        click(ages.findViewById(R.id.next_button_image));
        assertEquals("b. Can be comforted by being spoken to, held or rocked.", text(ages, R.id.question_des));
        choose(ages, "es_no", "No");
        // The answer to question b is saved at once, with no save step.
        assertEquals("0", response(2));

        // Two of the three 0-3 months questions, two of the section's 24.
        back(ages);
        back(ages);
        // Two of three answered: 2/3 is 66.67%, shown as 66%.
        assertEquals("66%", text(row(ages, "0-3 months"), R.id.completion_percentage));

        // Another question's details: no second tutorial; Category returns to the categories.
        click(row(ages, "0-3 months").findViewById(R.id.age_group_details_layout));
        openQuestion(ages, "Calms down when swaddled.");
        // Still one tutorial: the flag cleared on the first visit keeps it from showing again.
        assertEquals(1, tutorials(ages));
        clickMenuItem(ages, R.id.action_category);
        assertTrue(ages.isFinishing());
        // The result is handed to the host by hand, since ages was built apart from it.
        shadowOf(host).receiveResult(ages.getIntent(), shadowOf(ages).getResultCode(), null);
        TestSupport.idle();
        // Two of the section's 24 questions: 2/24 is 8.33%, shown as 8%.
        assertEquals("8%", text(row(host, "Self-regulation and responsibility"), R.id.completion_percentage));
    }

    @Test
    public void behindTheTrialCheckReportBoxesSaveAndResetClearsThemAndTheLastQuestionEndsTheBank() {
        // App type 1 enters through the child list and leaves the report boxes enabled, which type
        // 2 keeps disabled.
        BairnParentActivity host = openCategories(1);
        AgeGroupActivity ages = openAgeGroups(host, "Gross motor", "Supine (on Back)");
        click(row(ages, "3-6 months").findViewById(R.id.age_group_details_layout));
        openQuestion(ages, "Rolls from back to stomach.");

        CheckBox current = ages.findViewById(R.id.on_report_current);
        CheckBox goal = ages.findViewById(R.id.on_report_goal);
        assertTrue(current.isEnabled() && goal.isEnabled());
        choose(ages, "es_yes", "75%");
        click(current);
        click(goal);
        // 75% saves "2", and each ticked box saves 1 in its own column.
        Assessments saved = db.getAssessmentDetails(GlobalVariables.assessmentDate, childID, 834);
        assertEquals("2", saved.getResponse());
        assertEquals(1, saved.getOnReportCurrent());
        assertEquals(1, saved.getOnReportGoal());

        // Reset clears the response and both report flags, then unticks and disables the boxes.
        choose(ages, "es_reset", "Reset");
        saved = db.getAssessmentDetails(GlobalVariables.assessmentDate, childID, 834);
        assertNull(saved.getResponse());
        assertEquals(0, saved.getOnReportCurrent());
        assertEquals(0, saved.getOnReportGoal());
        assertFalse(current.isChecked() || goal.isChecked() || current.isEnabled() || goal.isEnabled());

        // Question 834 is the last of the bank.
        click(ages.findViewById(R.id.next_button_image));
        assertEquals("No more questions.", ShadowToast.getTextOfLatestToast());
        assertEquals("g. Rolls from back to stomach.", text(ages, R.id.question_des));
    }

    /** The child's assessments (type 1: from the child list), a new one, a tap on its row. */
    private BairnParentActivity openCategories(int appType) {
        BairnParentActivity host = TestSupport.startHost(appType).get();
        // Type 1 reaches the assessments from Mia's row in the child list, type 2 from the home
        // button.
        click(appType == 2 ? host.findViewById(R.id.button_assessments)
                : row(host, "Mia").findViewById(R.id.child_details_layout));
        click(host.findViewById(R.id.add_assessment));
        // Runs the held creation work so the new assessment row appears.
        runBackground();
        // All rows share one date, so the first row's date names the assessment.
        String date = db.getAllAssessment(childID).get(0).getAssessmentDate();
        click(row(host, date).findViewById(R.id.assessment_details_layout));
        assertTrue(TestSupport.screen(host) instanceof CategoryFragment);
        return host;
    }

    /** Expands the category, taps the section and starts the AgeGroupActivity it asks for. */
    private static AgeGroupActivity openAgeGroups(BairnParentActivity host, String category, String section) {
        // Expanding the category first makes the section row appear in the list.
        click(row(host, category));
        click(row(host, section).findViewById(R.id.section_details_layout));
        // The intent the host started carries what AgeGroupActivity reads, so the activity is
        // built from it.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        // setup() runs the activity through create, start, resume and visible.
        AgeGroupActivity ages = Robolectric.buildActivity(AgeGroupActivity.class, intent).setup().get();
        TestSupport.idle();
        return ages;
    }

    private static void openQuestion(AgeGroupActivity ages, String question) {
        click(row(ages, question).findViewById(R.id.question_details_layout));
    }

    /** Taps the selector's first button to expand it, then the button showing choice. */
    private static void choose(Activity activity, String selectorId, String choice) {
        // Selector ids are passed as names such as es_yes and looked up as resource ids.
        ExpandableSelector selector = activity.findViewById(
                activity.getResources().getIdentifier(selectorId, "id", activity.getPackageName()));
        // The first child expands the selector; only then is the choice's button tapped.
        click(selector.getChildAt(0));
        click(TestSupport.withText(selector, choice));
    }

    private static void back(Activity activity) {
        // Idles after the back press so the fragment pop runs before the next lookup.
        activity.onBackPressed();
        TestSupport.idle();
    }

    private String response(int questionID) {
        return db.getAssessmentDetails(GlobalVariables.assessmentDate, childID, questionID).getResponse();
    }

    /**
     * Writes straight to the table to set up completion counts without going through the screens.
     */
    private void answer(int questionID, String response) {
        Assessments row = db.getAssessmentDetails(GlobalVariables.assessmentDate, childID, questionID);
        row.setResponse(response);
        db.updateAssessment(row);
    }

    private static int cardColour(View row) {
        // getDefaultColor gives the colour for the default state, ignoring state-specific ones.
        return ((CardView) row.findViewById(R.id.section_card_view)).getCardBackgroundColor().getDefaultColor();
    }

    /**
     * The first layer of the bar's progress drawable holds the colour filter the adapter sets for
     * a full bar; null means none.
     */
    private static ColorFilter barFilter(View row) {
        Drawable bar = ((ProgressBar) row.findViewById(R.id.progressBar1)).getProgressDrawable();
        return ((LayerDrawable) bar).getDrawable(0).getColorFilter();
    }

    /**
     * Counts views anywhere in the window whose text equals the tutorial string, so an overlay
     * outside the fragment is found too.
     */
    private static int tutorials(Activity activity) {
        String tutorial = activity.getString(R.string.tutorial_question_details);
        int count = 0;
        for (String text : TestSupport.texts(activity.getWindow().getDecorView())) {
            count += text.equals(tutorial) ? 1 : 0;
        }
        return count;
    }

    private static void clickMenuItem(Activity activity, int id) {
        MenuItem item = menuItem(activity, id);
        // Fails on a hidden item, which performIdentifierAction would still run.
        assertTrue(item.isVisible());
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        TestSupport.idle();
    }

    /**
     * Runs the held work in order, clears the list so a later call does not run it again, then
     * idles so what it posted back to the main thread runs.
     */
    private void runBackground() {
        for (Runnable work : background) {
            work.run();
        }
        background.clear();
        TestSupport.idle();
    }

    private static void click(View view) {
        // Fails with a clear assertion on a missing view instead of a NullPointerException, and
        // idles so work posted by the click has run.
        assertNotNull(view);
        view.performClick();
        TestSupport.idle();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView recycler(FragmentActivity activity) {
        return find(TestSupport.screen(activity).getView(), RecyclerView.class);
    }

    /**
     * Depth-first search that returns the first view of the type, the root included, or null if
     * there is none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int listSize(FragmentActivity activity) {
        // Idles first so a pending filter or data change reaches the adapter before it is counted.
        TestSupport.idle();
        return recycler(activity).getAdapter().getItemCount();
    }

    /** The list row at this position, scrolled into view. */
    private static View rowAt(FragmentActivity activity, int position) {
        RecyclerView list = recycler(activity);
        // Only laid-out rows have holders; scrolling and idling lay this row out, or
        // findViewHolderForAdapterPosition returns null for an off-screen position.
        list.scrollToPosition(position);
        TestSupport.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first list row showing this text. */
    private static View row(FragmentActivity activity, String text) {
        // Rows are scanned from the top, so the first one showing the text is returned.
        for (int i = 0; i < listSize(activity); i++) {
            View row = rowAt(activity, i);
            if (TestSupport.withText(row, text) != null) {
                return row;
            }
        }
        // Throwing here keeps a missing row from surfacing later as a NullPointerException.
        throw new AssertionError("No row shows " + text);
    }

    /** The texts of the views with this id in the list rows, in order. */
    private static List<String> titles(FragmentActivity activity, int id) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < listSize(activity); i++) {
            View title = rowAt(activity, i).findViewById(id);
            // Rows with no view of this id add nothing.
            if (title != null) {
                titles.add(((TextView) title).getText().toString());
            }
        }
        return titles;
    }

    private static MenuItem menuItem(Activity activity, int id) {
        // Idles first so the menu set up by the current screen is in place before it is searched.
        TestSupport.idle();
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }
}
