/*
 * Robolectric tests of the current and goal reports of a type-1 host. Assessment rows are written
 * for questions 1, 2, ... of section 1 under one date string held by each test instance, so the
 * rows written here and the database lookups afterwards use the same key. The first test walks
 * from the child list through the assessments screen into question details, ticks answers for each
 * report, and then starts `ReportActivity` itself from the intent the host recorded. It then
 * checks the report texts, the saved developmental-age choice and the effect of unticking. The
 * second test checks only how the current report words each stored answer code.
 */
package com.syvotro.bairntrial;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.jayfang.dropdownmenu.DropDownMenu;
import com.syvotro.bairntrial.bairnParent.BairnParentActivity;
import com.syvotro.bairntrial.fragments.AssessmentsFragment;
import com.syvotro.bairntrial.fragments.QuestionsDetailsFragment;
import com.syvotro.bairntrial.helper.DatabaseHandler;
import com.syvotro.bairntrial.models.Assessments;
import com.syvotro.bairntrial.utils.Constants;
import com.syvotro.bairntrial.utils.GlobalVariables;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Behind the trial check (type 1): the current and goal reports, and the report check boxes of a
 * question.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /**
     * Texts of questions 1 and 2; the current report shows them lowercased after "He ", and the
     * goal report shows them unchanged.
     */
    private static final String Q1 = "Stops crying when sees or touches bottle or breast.";
    private static final String Q2 = "Can be comforted by being spoken to, held or rocked.";

    /**
     * Computed once when the instance is created, so `seed` and every `getAssessmentDetails` or
     * `getDevelopmentalAge` call in a test use the same date.
     */
    private final String date = AssessmentsFragment.getDateTime();
    private DatabaseHandler db;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetStatics();
        db = new DatabaseHandler(TestSupport.context());
    }

    @Test
    public void tickedAnswersMakeTheReportsWhoseAgeChoiceIsSavedAndUntickClearsTheFlag() {
        int anna = TestSupport.addChild("Anna", TestSupport.dobMonthsAgo(2), 2);
        BairnParentActivity host = TestSupport.startHost(1).get();
        // Three unanswered, unticked rows give question details a question 1 and a question 2, and
        // leave both reports empty until the test ticks answers.
        seed(anna, null, null, null);

        // Question details as the app reaches them: the assessment row, then section and question.
        openAssessments(host, "Anna");
        assessmentRow(host).findViewById(R.id.assessment_details_layout).performClick();
        // These statics choose which question the details fragment shows, so they must be set
        // before `openFragment`.
        GlobalVariables.sectionID = 1;
        GlobalVariables.ageGroupID = 1;
        GlobalVariables.questionID = 1;
        BairnParentActivity.openFragment(Constants.QuestionsDetailFragmentCount);
        View details = TestSupport.screen(host).getView();
        assertTrue(TestSupport.screen(host) instanceof QuestionsDetailsFragment);
        CheckBox current = details.findViewById(R.id.on_report_current);
        CheckBox goal = details.findViewById(R.id.on_report_goal);
        assertTrue(current.isEnabled() && goal.isEnabled());

        // Index 2 is 50%, which is stored as response code "3" (checked below); question 1 is then
        // ticked for the current report only.
        answer(details, 2);   // 50%
        current.performClick();
        // Next moves to question 2, which gets "Yes" and is ticked for the goal report only, so
        // each report should list exactly one question.
        details.findViewById(R.id.next_button_image).performClick();
        answer(details, 0);   // Yes
        goal.performClick();
        Assessments first = db.getAssessmentDetails(date, anna, 1);
        Assessments second = db.getAssessmentDetails(date, anna, 2);
        assertEquals("3", first.getResponse());
        assertEquals(1, first.getOnReportCurrent());
        assertEquals(0, first.getOnReportGoal());
        assertEquals(1, second.getOnReportGoal());
        assertEquals(0, second.getOnReportCurrent());

        // Back on the assessments, the row's report button opens the reports.
        host.onBackPressed();
        host.onBackPressed();
        ReportActivity report = openReport(host);
        View currentReport = report.getSupportFragmentManager().findFragmentById(R.id.current_report).getView();
        View goalReport = report.getSupportFragmentManager().findFragmentById(R.id.goal_report).getView();
        List<String> currentTexts = TestSupport.texts(currentReport);
        assertTrue(currentTexts.containsAll(Arrays.asList("Current Report", "Personal-Social",
                "Self-regulation and responsibility", "He " + Q1.toLowerCase() + " (50%)")));
        assertFalse(currentTexts.toString().contains(Q2.toLowerCase()));
        List<String> goalTexts = TestSupport.texts(goalReport);
        assertTrue(goalTexts.containsAll(Arrays.asList("Goal Report", "Personal-Social",
                "Self-regulation and responsibility", Q2)));
        assertFalse(goalTexts.toString().contains(Q1));

        // The section's developmental age: the stored one shows, a choice is saved.
        DropDownMenu age = currentReport.findViewById(R.id.developmental_age);
        // Child 0 of the dropdown is its title text; it shows the stored age for section 1 ("0-3
        // months").
        TextView ageTitle = (TextView) age.getChildAt(0);
        assertEquals("0-3 months", ageTitle.getText().toString());
        ageTitle.performClick();
        // The age list opens in a popup window, which the application's shadow records as its
        // latest.
        ListView ages = (ListView) shadowOf((Application) TestSupport.context()).getLatestPopupWindow().getContentView();
        assertEquals("3-6 months", ages.getAdapter().getItem(1));
        // Picking list position 1 ("3-6 months") must save developmental age 2 for this child,
        // date and section 1.
        ages.performItemClick(null, 1, 1);
        TestSupport.idle();
        assertEquals("3-6 months", ageTitle.getText().toString());
        assertEquals(2, db.getDevelopmentalAge(anna, date, 1).getDevelopmentalAge());

        // Unticking takes the answer off each report.
        currentReport.findViewById(R.id.report_check_box).performClick();
        goalReport.findViewById(R.id.report_check_box).performClick();
        assertEquals(0, db.getAssessmentDetails(date, anna, 1).getOnReportCurrent());
        assertEquals(0, db.getAssessmentDetails(date, anna, 2).getOnReportGoal());
    }

    @Test
    public void currentReportWordsEachAnswerCode() {
        int anna = TestSupport.addChild("Anna", TestSupport.dobMonthsAgo(2), 2);
        BairnParentActivity host = TestSupport.startHost(1).get();
        // Five ticked answers map codes to wording: "1" adds no percentage (just a trailing
        // space), "2" gives 75%, "3" 50%, "4" 25% and "0" 0%.
        seed(anna, "1", "2", "3", "4", "0");

        openAssessments(host, "Anna");
        List<String> texts = TestSupport.texts(openReport(host)
                .getSupportFragmentManager().findFragmentById(R.id.current_report).getView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "He " + Q1.toLowerCase() + " ",
                "He " + Q2.toLowerCase() + " (75%)",
                "He calms down when swaddled. (50%)",
                "He comforts self. (25%)",
                "He entertains self with toys for short periods of time. (0%)")));
    }

    /**
     * One assessment row per response, for questions 1, 2, ... of section 1, as the assessments
     * screen creates them; a given response is also ticked for the current report.
     */
    private void seed(int childId, String... responses) {
        // Questions are numbered from 1 while the array index starts at 0; each row takes its age
        // group from the question itself.
        for (int q = 1; q <= responses.length; q++) {
            int ageGroup = db.getQuestionDetails(q).getAgeGroup();
            // A non-null response sets the current-report flag to 1, and a null one leaves the row
            // unticked.
            db.addToAssessments(new Assessments(date, childId, q, ageGroup, 1, 1, responses[q - 1],
                    responses[q - 1] == null ? 0 : 1, 0, 1));
        }
    }

    private static void openAssessments(BairnParentActivity host, String name) {
        RecyclerView children = host.findViewById(R.id.child_recycler_view);
        for (int i = 0; i < children.getChildCount(); i++) {
            if (TestSupport.withText(children.getChildAt(i), name) != null) {
                // Tapping the details area opens that child's assessments; idling lets the new
                // fragment and its list appear.
                children.getChildAt(i).findViewById(R.id.child_details_layout).performClick();
                TestSupport.idle();
                return;
            }
        }
        throw new AssertionError("no child " + name);
    }

    private static View assessmentRow(BairnParentActivity host) {
        // Idles so the assessment list has laid out its rows before the first one is read.
        TestSupport.idle();
        RecyclerView rows = host.findViewById(R.id.assessment_recycler_view);
        return rows.getChildAt(0);
    }

    private static ReportActivity openReport(BairnParentActivity host) {
        assessmentRow(host).findViewById(R.id.assessment_report_layout).performClick();
        // The host only records the intent, so the test checks its target and builds
        // `ReportActivity` from that same intent, with its extras.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), started.getComponent().getClassName());
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, started).setup().get();
        TestSupport.idle();
        return report;
    }

    /** Opens the Yes selector and picks its item at index (0 Yes, 1 75%, 2 50%, 3 25%). */
    private static void answer(View details, int index) {
        ViewGroup yes = details.findViewById(R.id.es_yes);
        yes.getChildAt(0).performClick();
        // For index 0 the same child is clicked twice: the first click opens the selector, and the
        // second picks "Yes".
        yes.getChildAt(index).performClick();
    }
}
