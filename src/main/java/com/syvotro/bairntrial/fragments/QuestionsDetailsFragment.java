/*
 * Shows one assessment question for the current child and stores the caregiver's answer in the
 * local database. setViews loads the question, its assessment row and section from DatabaseHandler
 * using ids held in GlobalVariables, then fills the header, rebuilds the three selectors and
 * restores the saved answer through checkResponse. The Yes, Reset and No selectors each write a
 * response code ("1" to "4", null, or "0") to the assessment row, and the two checkboxes write the
 * report flags as 1 or 0. The previous and next arrows change GlobalVariables.questionID and call
 * setViews again on the same views, so one fragment instance walks through all questions.
 */
package com.syvotro.bairntrial.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.syvotro.bairntrial.R;
import com.syvotro.bairntrial.customwidgets.Boast;
import com.syvotro.bairntrial.helper.DatabaseHandler;
import com.syvotro.bairntrial.helper.SessionManager;
import com.syvotro.bairntrial.models.Assessments;
import com.syvotro.bairntrial.models.Children;
import com.syvotro.bairntrial.models.Questions;
import com.syvotro.bairntrial.models.Sections;
import com.syvotro.bairntrial.utils.GlobalVariables;
import com.syvotro.bairntrial.utils.Utils;
import com.github.florent37.tutoshowcase.TutoShowcase;
import com.karumi.expandableselector.ExpandableItem;
import com.karumi.expandableselector.ExpandableSelector;
import com.karumi.expandableselector.OnExpandableItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionsDetailsFragment extends Fragment {

    private static final String TAG = QuestionsDetailsFragment.class.getSimpleName();

    /**
     * Loaded once in onViewCreated and kept for all questions; only its date of birth is used, for
     * the age-category notices.
     */
    private Children child;
    /**
     * The assessment row for the current date, child and question. setViews replaces it, and the
     * Reset and No handlers reload it; the Yes and checkbox handlers write to whatever object it
     * holds at that moment.
     */
    private Assessments assessment;
    private Questions question;
    private SessionManager sessionManager;
    private DatabaseHandler db;

    private TextView questionID;
    private TextView sectionID;
    private TextView childID;
    private TextView ageGroup;
    private TextView assessmentID;
    private TextView questionDes;
    private TextView childName;
    private TextView assessmentDate;

    /**
     * Yes holds four graded answers, while Reset and No each hold a label plus a blank item; the
     * background drawable set on each selector marks which answer is current.
     */
    private ExpandableSelector esYes;
    private ExpandableSelector esReset;
    private ExpandableSelector esNo;
    /**
     * Maps each Yes-side item to its stored response code. It is keyed by the item, not the
     * position, because swapFirstItem moves items between positions.
     */
    private HashMap<ExpandableItem, String> responseMap = new HashMap<ExpandableItem, String>();
    private TextView questionHeading;

    /**
     * Mirror the assessment's onReportCurrent and onReportGoal values, stored as 1 when checked
     * and 0 otherwise.
     */
    private CheckBox onReportCurrent;
    private CheckBox onReportGoal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_question_details, container, false);
        setHasOptionsMenu(true);
        // Records this screen's number in shared static state that other code can read.
        GlobalVariables.fragmentNumber = 4;
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        questionID = view.findViewById(R.id.question_id);
        childID = view.findViewById(R.id.child_id);
        sectionID = view.findViewById(R.id.section_id);
        assessmentID = view.findViewById(R.id.assessment_id);
        ageGroup = view.findViewById(R.id.age_group);
        questionDes = view.findViewById(R.id.question_des);
        ImageView previousButtonImage = view.findViewById(R.id.back_button_image);
        ImageView nextButtonImage = view.findViewById(R.id.next_button_image);
        esYes = view.findViewById(R.id.es_yes);
        esReset = view.findViewById(R.id.es_reset);
        esNo = view.findViewById(R.id.es_no);
        questionHeading = view.findViewById(R.id.question_heading);
        onReportCurrent = view.findViewById(R.id.on_report_current);
        onReportGoal = view.findViewById(R.id.on_report_goal);
        childName = view.findViewById(R.id.header_child_name);
        assessmentDate = view.findViewById(R.id.header_assessment_date);

        // The database handler and child must exist before setViews runs, because setViews reads
        // the question, assessment and child through them.
        sessionManager = new SessionManager(getContext());
        db = new DatabaseHandler(getActivity());
        child = db.getChildDetails(GlobalVariables.childID);

        setViews();

        esYes.setOnExpandableItemClickListener(new OnExpandableItemClickListener() {
            @Override public void onExpandableItemClickListener(int index, View view) {

                // Both branches do the same work for the clicked index; index 0 is whichever Yes
                // item currently sits in the front position.
                if (index == 0) {
                    ExpandableItem response_yes = esYes.getExpandableItem(0);
                    // The stored code comes from the item now at the clicked index, not from the
                    // index itself, so it stays correct after earlier swaps.
                    assessment.setResponse(responseMap.get(response_yes));
                    db.updateAssessment(assessment);
                    // Moves the chosen item to the front. With items [Yes, 75%, 50%, 25%],
                    // choosing index 2 gives [50%, 75%, Yes, 25%], and a later tap on index 2
                    // still stores "1" because that item is Yes.
                    swapFirstItem(0, response_yes);

                    // App type 2 keeps both report checkboxes disabled; every other type enables
                    // them once a Yes answer is stored.
                    if (sessionManager.getAppType() == 2) {

                        onReportCurrent.setEnabled(false);
                        onReportGoal.setEnabled(false);
                    } else {

                        onReportCurrent.setEnabled(true);
                        onReportGoal.setEnabled(true);
                    }
                } else {

                    switch (index) {
                        case 1:
                            ExpandableItem response_75 = esYes.getExpandableItem(1);
                            assessment.setResponse(responseMap.get(response_75));
                            db.updateAssessment(assessment);
                            swapFirstItem(1, response_75);
                            break;
                        case 2:
                            ExpandableItem response_50 = esYes.getExpandableItem(2);
                            assessment.setResponse(responseMap.get(response_50));
                            db.updateAssessment(assessment);
                            swapFirstItem(2, response_50);
                            break;
                        case 3:
                            ExpandableItem response_25 = esYes.getExpandableItem(3);
                            assessment.setResponse(responseMap.get(response_25));
                            db.updateAssessment(assessment);
                            swapFirstItem(3, response_25);
                            break;
                    }

                    if (sessionManager.getAppType() == 2) {

                        onReportCurrent.setEnabled(false);
                        onReportGoal.setEnabled(false);
                    } else {

                        onReportCurrent.setEnabled(true);
                        onReportGoal.setEnabled(true);
                    }
                }

                // Yes gets the selected look, No goes plain, and Reset gets its own highlight to
                // show an answer now exists that can be cleared.
                esYes.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_expandable_selector_selected_yes));
                esNo.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_expandable_selector));
                esReset.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_expandable_selector_selected_reset));

                esYes.collapse();
            }
        });

        esReset.setOnExpandableItemClickListener(new OnExpandableItemClickListener() {
            @Override public void onExpandableItemClickListener(int index, View view) {

                // Reloads the row from the database so the cleared response is written to the
                // current question's row.
                assessment = db.getAssessmentDetails(
                        GlobalVariables.assessmentDate,
                        GlobalVariables.childID,
                        question.getQuestionID());
                // A null response marks the question unanswered; checkResponse then draws all
                // three selectors plain.
                assessment.setResponse(null);
                db.updateAssessment(assessment);
                esReset.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_expandable_selector));
                esYes.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_expandable_selector));
                esNo.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_expandable_selector));
                esReset.collapse();

                // Each flag is cleared and saved only if its checkbox is ticked, one database
                // write per flag.
                if (onReportCurrent.isChecked()) {

                    onReportCurrent.setChecked(false);
                    assessment.setOnReportCurrent(0);
                    db.updateAssessment(assessment);
                }

                if (onReportGoal.isChecked()) {

                    onReportGoal.setChecked(false);
                    assessment.setOnReportGoal(0);
                    db.updateAssessment(assessment);
                }

                // The checkboxes stay disabled until a Yes answer enables them again.
                onReportCurrent.setEnabled(false);
                onReportGoal.setEnabled(false);
            }
        });

        esNo.setOnExpandableItemClickListener(new OnExpandableItemClickListener() {
            @Override public void onExpandableItemClickListener(int index, View view) {

                assessment = db.getAssessmentDetails(
                        GlobalVariables.assessmentDate,
                        GlobalVariables.childID,
                        question.getQuestionID());
                // "0" is the No code; checkResponse uses the same value to restore the No
                // highlight.
                assessment.setResponse("0");
                db.updateAssessment(assessment);
                esNo.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_expandable_selector_selected_no));
                esYes.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_expandable_selector));
                esReset.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_expandable_selector_selected_reset));
                esNo.collapse();

                // A No answer cannot be put on a report, so both checkboxes are disabled.
                onReportCurrent.setEnabled(false);
                onReportGoal.setEnabled(false);
            }
        });

        previousButtonImage.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                moveToPreviousQuestion();
            }
        });

        nextButtonImage.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                moveToNextQuestion();
            }
        });

        onReportCurrent.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                // The click listener runs after the checkbox has toggled, so isChecked already
                // gives the new state to save.
                boolean checked = ((CheckBox) v).isChecked();
                if (checked) {

                    Log.e(TAG, "Is Checked");
                    assessment.setOnReportCurrent(1);
                    db.updateAssessment(assessment);
                } else {

                    Log.e(TAG, "Not checked");
                    assessment.setOnReportCurrent(0);
                    db.updateAssessment(assessment);
                }
            }
        });

        onReportGoal.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                boolean checked = ((CheckBox) v).isChecked();
                if (checked) {

                    Log.e(TAG, "Is Checked");
                    assessment.setOnReportGoal(1);
                    db.updateAssessment(assessment);
                } else {

                    Log.e(TAG, "Not checked");
                    assessment.setOnReportGoal(0);
                    db.updateAssessment(assessment);
                }
            }
        });

        // The tutorial shows only while the session marks a first-time user; displayTuto clears
        // that mark.
        if (sessionManager.isFirstTimeUser()) {

            displayTuto();
        }
    }

    /**
     * Rebuilds the screen for GlobalVariables.questionID: it reloads the question and its
     * assessment row, refills the header and selectors, restores the checkboxes and saved answer,
     * and may show an age-category notice. It is called at start and on each move between
     * questions.
     */
    private void setViews() {

        // Both flags are cleared here, so each call to setViews can show an age notice again.
        GlobalVariables.isHighAgeMarginToastShown = false;
        GlobalVariables.isLowAgeMarginToastShown = false;

        question = db.getQuestionDetails(GlobalVariables.questionID);

        // The row is looked up by the shared assessment date, the shared child id and this
        // question's id.
        assessment = db.getAssessmentDetails(
                GlobalVariables.assessmentDate,
                GlobalVariables.childID,
                question.getQuestionID());

        // Publishes the question's age group in shared state for other screens.
        GlobalVariables.ageGroupID = question.getAgeGroup();

        childName.setText(db.getChildDetails(GlobalVariables.childID).getChildName());
        assessmentDate.setText(GlobalVariables.assessmentDate);
        questionID.setText(String.valueOf(question.getQuestionID()));
        childID.setText(String.valueOf(GlobalVariables.childID));
        sectionID.setText(String.valueOf(GlobalVariables.sectionID));
        assessmentID.setText(String.valueOf(assessment.getAssessmentID()));
        ageGroup.setText(getAgeGroup(question.getAgeGroup()));
        questionDes.setText(question.getQuestionNumber() + ". " + question.getQuestionDes());

        // The Yes items are rebuilt in their default order on every call, which checkResponse
        // relies on: positions 0 to 3 must hold codes "1" to "4" when it swaps.
        initEsYes();
        initEsReset();
        initEsNo();

        //enable/disable the checkables
        if (sessionManager.getAppType() == 2) {

            onReportCurrent.setEnabled(false);
            onReportGoal.setEnabled(false);
        } else {

            onReportCurrent.setEnabled(true);
            onReportGoal.setEnabled(true);
        }

        // Any value other than 1 leaves the box unticked, including 0.
        if (assessment.getOnReportCurrent() == 1) {

            onReportCurrent.setChecked(true);
        } else {

            onReportCurrent.setChecked(false);
        }

        if (assessment.getOnReportGoal() == 1) {

            onReportGoal.setChecked(true);
        } else {

            onReportGoal.setChecked(false);
        }

        // Compares the child's age-group index from its date of birth with the question's group: a
        // question group above the child's shows the "higher" notice, one below shows the "lower"
        // notice, and equal groups show nothing.
        if (Utils.getAgeGroupIndex(child.getChildDOB()) < question.getAgeGroup()
                && !GlobalVariables.isHighAgeMarginToastShown) {

            Boast.makeText(
                    getContext(),
                    "Please note you are now in an age category higher than the child's current age",
                    Toast.LENGTH_SHORT,
                    Gravity.CENTER,
                    0,
                    170)
                    .show();
            GlobalVariables.isHighAgeMarginToastShown = true;
        } else if (Utils.getAgeGroupIndex(child.getChildDOB()) > question.getAgeGroup()
                && !GlobalVariables.isLowAgeMarginToastShown) {

            Boast.makeText(
                    getContext(),
                    "Please note you are now in an age category lower than the child's current age",
                    Toast.LENGTH_SHORT,
                    Gravity.CENTER,
                    0,
                    170)
                    .show();
            GlobalVariables.isLowAgeMarginToastShown = true;
        }

        // The question is read again only to get its section id, whose number and title become the
        // heading.
        Sections section = db.getSectionDetails(db.getQuestionDetails(GlobalVariables.questionID).getSectionID());
        questionHeading.setText(section.getSectionNumber() + ". " + section.getSectionTitle());

        String response = assessment.getResponse();
        Log.e(TAG, "Response: " + response);
        // Must run after initEsYes so the saved code is matched against freshly ordered items.
        checkResponse(response);
    }

    /**
     * On Create Options Menu
     *
     * @param menu     Menu
     * @param inflater MenuInflater
     */
    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Reuses the main menu, showing the report and category actions and hiding search.
        inflater.inflate(R.menu.menu_main, menu);

        MenuItem menuItem = menu.findItem(R.id.action_report);
        MenuItem action_search = menu.findItem(R.id.action_search);
        MenuItem action_category = menu.findItem(R.id.action_category);
        menuItem.setVisible(true);
        action_search.setVisible(false);
        action_category.setVisible(true);

        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                // The report action only shows this notice; returning false leaves the click
                // unconsumed.
                Toast.makeText(getContext(), "Report feature is not available for parent version", Toast.LENGTH_SHORT).show();
                return false;
            }
        });

        action_category.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                // Closes the host activity with RESULT_OK, returning to the screen that started
                // it.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
                return false;
            }
        });
    }

    /**
     * Exchanges the item at position with the front item. With position 0 the front item is
     * written back over itself, so the order is unchanged.
     */
    public void swapFirstItem(int position, ExpandableItem response) {

        ExpandableItem response_yes_temp = esYes.getExpandableItem(0);
        esYes.updateExpandableItem(0, response);
        esYes.updateExpandableItem(position, response_yes_temp);
    }

    /**
     * Replaces the Yes items with new ones in the order Yes, 75%, 50%, 25% and maps them to codes
     * "1" to "4" in that order.
     */
    public void initEsYes() {

        List<ExpandableItem> response_yes = new ArrayList<>();
        response_yes.add(new ExpandableItem("Yes"));
        response_yes.add(new ExpandableItem("75%"));
        response_yes.add(new ExpandableItem("50%"));
        response_yes.add(new ExpandableItem("25%"));
        esYes.showExpandableItems(response_yes);
        responseMap.put(esYes.getExpandableItem(0), "1");
        responseMap.put(esYes.getExpandableItem(1), "2");
        responseMap.put(esYes.getExpandableItem(2), "3");
        responseMap.put(esYes.getExpandableItem(3), "4");
    }

    public void initEsReset() {

        List<ExpandableItem> response_reset = new ArrayList<>();
        response_reset.add(new ExpandableItem("Reset"));
        // The blank second item gives the selector something to expand to; the listener ignores
        // which index was clicked.
        response_reset.add(new ExpandableItem(""));
        esReset.showExpandableItems(response_reset);
    }

    public void initEsNo() {

        List<ExpandableItem> response_no = new ArrayList<>();
        response_no.add(new ExpandableItem("No"));
        response_no.add(new ExpandableItem(""));
        esNo.showExpandableItems(response_no);
    }

    /**
     * Redraws the selectors for a saved code: null shows no answer, "0" highlights No, and "1" to
     * "4" move the matching Yes item to the front and highlight Yes.
     */
    public void checkResponse(String response) {

        if (response != null) {

            // parseInt needs a numeric string, so a stored code that is not a number throws here.
            // A negative value matches neither branch and leaves the backgrounds unchanged.
            if (Integer.parseInt(response) > 0) {

                // A positive code outside "1" to "4" skips every case, so Yes is highlighted
                // without any item being moved.
                switch (response) {
                    case "1":
                        ExpandableItem response_yes = esYes.getExpandableItem(0);
                        swapFirstItem(0, response_yes);
                        break;
                    case "2":
                        ExpandableItem response_75 = esYes.getExpandableItem(1);
                        swapFirstItem(1, response_75);
                        break;
                    case "3":
                        ExpandableItem response_50 = esYes.getExpandableItem(2);
                        swapFirstItem(2, response_50);
                        break;
                    case "4":
                        ExpandableItem response_25 = esYes.getExpandableItem(3);
                        swapFirstItem(3, response_25);
                        break;
                }

                esYes.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_expandable_selector_selected_yes));
                esNo.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_expandable_selector));
                esReset.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_expandable_selector_selected_reset));
            } else if (response.equals("0")) {

                esNo.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_expandable_selector_selected_no));
                esYes.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_expandable_selector));
                esReset.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_expandable_selector_selected_reset));
            }
        } else {

            esReset.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_expandable_selector));
            esYes.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_expandable_selector));
            esNo.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_expandable_selector));
        }
    }

    /**
     * Asks the database for the question before the current one, by question id.
     */
    public void moveToPreviousQuestion() {

        Questions prevQuestion = db.getPreviousQuestion(question.getQuestionID());

        // An id of 0 means there is no earlier question, so the user only gets a notice and the
        // screen stays as it is.
        if (prevQuestion.getQuestionID() != 0) {

            GlobalVariables.questionID = prevQuestion.getQuestionID();
            setViews();
        } else {

            Toast.makeText(getContext(), "No more questions.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Mirrors moveToPreviousQuestion, moving forward instead, with the same id-0 check for the end
     * of the list.
     */
    public void moveToNextQuestion() {

        Questions nextQuestion = db.getNextQuestion(question.getQuestionID());

        if (nextQuestion.getQuestionID() != 0) {

            GlobalVariables.questionID = nextQuestion.getQuestionID();
            setViews();
        } else {

            Toast.makeText(getContext(), "No more questions.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns an age-group number into its label: 1 to 14 cover 0 to 60 months in bands, for example
     * 9 gives "24-30 months", and any other value, including 0, gives "for all age".
     */
    public String getAgeGroup(int ageGroupInteger) {

        String ageGroupText;

        switch (ageGroupInteger) {

            case 1:
                ageGroupText = "0-3 months";
                break;
            case 2:
                ageGroupText = "3-6 months";
                break;
            case 3:
                ageGroupText = "6-9 months";
                break;
            case 4:
                ageGroupText = "9-12 months";
                break;
            case 5:
                ageGroupText = "12-15 months";
                break;
            case 6:
                ageGroupText = "15-18 months";
                break;
            case 7:
                ageGroupText = "18-21 months";
                break;
            case 8:
                ageGroupText = "21-24 months";
                break;
            case 9:
                ageGroupText = "24-30 months";
                break;
            case 10:
                ageGroupText = "30-36 months";
                break;
            case 11:
                ageGroupText = "36-42 months";
                break;
            case 12:
                ageGroupText = "42-48 months";
                break;
            case 13:
                ageGroupText = "48-54 months";
                break;
            case 14:
                ageGroupText = "54-60 months";
                break;
            default:
                ageGroupText = "for all age";
                break;
        }
        return ageGroupText;
    }

    /**
     * Shows a one-time tutorial overlay with a circle around the Yes selector.
     */
    protected void displayTuto() {

        TutoShowcase.from(getActivity())
                .setContentView(R.layout.showcase_view_question_deatils_fragment)
                .on(R.id.es_yes)
                .addCircle()
                .show();
        // Clearing the flag after showing the overlay means it does not appear on later visits.
        sessionManager.setFirstTimeUser(false);
    }
}
