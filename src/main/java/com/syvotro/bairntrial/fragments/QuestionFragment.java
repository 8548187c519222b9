/*
 * Shows the questions for the section and age group held in GlobalVariables, with the child's
 * name, the assessment date and the section title above the list. It reads everything through
 * DatabaseHandler when the view is built, and warns once per view creation if the chosen age group
 * differs from the one derived from the child's date of birth. The adapter reports a tapped
 * question back through getQuestionDetails, which saves its id globally before asking
 * AgeGroupActivity to open the details fragment. The options menu shows a report item that only
 * displays a toast, and a category item that closes the host activity.
 */
package com.syvotro.bairntrial.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.syvotro.bairntrial.AgeGroupActivity;
import com.syvotro.bairntrial.R;
import com.syvotro.bairntrial.adapters.QuestionAdapter;
import com.syvotro.bairntrial.customwidgets.Boast;
import com.syvotro.bairntrial.helper.DatabaseHandler;
import com.syvotro.bairntrial.models.Children;
import com.syvotro.bairntrial.models.Questions;
import com.syvotro.bairntrial.utils.Constants;
import com.syvotro.bairntrial.utils.GlobalVariables;
import com.syvotro.bairntrial.utils.Utils;

import java.util.List;

/**
 * The Question Fragment
 *
 *
 * This fragment lists the questions of the current section and age group.
 *
 */
public class QuestionFragment extends Fragment implements QuestionAdapter.QuestionAdapterInterface {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both flags are cleared each time the view is inflated, so the age warning below can
        // appear again whenever this screen is rebuilt.
        GlobalVariables.isHighAgeMarginToastShown = false;
        GlobalVariables.isLowAgeMarginToastShown = false;
        return inflater.inflate(R.layout.fragment_questions, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(true); /* Menu Options for this fragment */
        // Records in shared global state which screen is active; the value is only stored here.
        GlobalVariables.fragmentNumber = 7;

        DatabaseHandler db = new DatabaseHandler(getActivity());
        // The child's date of birth from this record decides the age warning below.
        Children child = db.getChildDetails(GlobalVariables.childID);

        RecyclerView recyclerView = view.findViewById(R.id.question_recycler_view);
        TextView headerChildName = view.findViewById(R.id.header_child_name);
        TextView headerAssessmentDate = view.findViewById(R.id.header_assessment_date);
        TextView sectionTitle = view.findViewById(R.id.header_section_title);

        // Relies on sectionID and ageGroupID having been set before this fragment opens; the list
        // holds only questions that match both.
        List<Questions> questionsList = db.getAllQuestions(GlobalVariables.sectionID, GlobalVariables.ageGroupID);
        sectionTitle.setText(db.getSectionDetails(GlobalVariables.sectionID).getSectionTitle());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        QuestionAdapter adapter = new QuestionAdapter(getActivity(), questionsList);
        // Lets the adapter call getQuestionDetails when a question is chosen.
        adapter.setQuestionAdapterInterface(this);
        recyclerView.setAdapter(adapter);

        headerChildName.setText(db.getChildDetails(GlobalVariables.childID).getChildName());
        headerAssessmentDate.setText(GlobalVariables.assessmentDate);

        /* Warns once if the selected age category is higher or lower than the child's current age category */
        if (Utils.getAgeGroupIndex(child.getChildDOB()) < GlobalVariables.ageGroupID && !GlobalVariables.isHighAgeMarginToastShown) {
            // Example: if the date of birth gives index 2 and ageGroupID is 3, then 2 < 3 and this
            // higher-category warning is shown.
            Boast.makeText(getContext(), "Please note you are now in an age category higher than the child's current age").show();
            GlobalVariables.isHighAgeMarginToastShown = true;
        } else if (Utils.getAgeGroupIndex(child.getChildDOB()) > GlobalVariables.ageGroupID && !GlobalVariables.isLowAgeMarginToastShown) {
            // Reached when the date-of-birth index is above ageGroupID, for instance 4 against 3;
            // if the two are equal, neither warning is shown.
            Boast.makeText(getContext(), "Please note you are now in an age category lower than the child's current age").show();
            GlobalVariables.isLowAgeMarginToastShown = true;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);

        final MenuItem categoryItem = menu.findItem(R.id.action_category);
        final MenuItem reportItem = menu.findItem(R.id.action_report);
        MenuItem searchItem = menu.findItem(R.id.action_search);

        reportItem.setVisible(true);
        searchItem.setVisible(false);
        reportItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                Toast.makeText(getContext(), "Report feature is not available for parent version", Toast.LENGTH_SHORT).show();
                // Returning false leaves the click unconsumed, so Android goes on with its normal
                // menu handling.
                return false;
            }
        });

        categoryItem.setVisible(true);
        categoryItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Sets RESULT_OK before finishing so the activity that started this one gets a
                // success result.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
                return false;
            }
        });
    }

    /**
     *  Stores the selected question and opens its details fragment
     *
     * @param questionID  question id
     */
    @Override
    public void getQuestionDetails(int questionID) {
        // The id must be stored before the fragment opens, since this global is the only value
        // passed on to the details screen.
        GlobalVariables.questionID = questionID;
        AgeGroupActivity.openFragment(Constants.QuestionsDetailFragmentCount);
    }
}
