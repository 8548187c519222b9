/*
 * Lists the age groups of the selected section for the selected child and shows how far each has
 * been assessed. onViewCreated reads the child, the section title and the group list from the
 * database using the shared childID and sectionID. It then fills in each group's name and
 * completion percentage, counting the answers stored for the shared assessment date. A tap reaches
 * getQuestions through the adapter callback, which stores the chosen group and asks
 * AgeGroupActivity to open the question screen. The menu shows a report item that only displays a
 * toast, and a category item that closes the activity with RESULT_OK.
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
import com.syvotro.bairntrial.adapters.AgeGroupAdapter;
import com.syvotro.bairntrial.helper.DatabaseHandler;
import com.syvotro.bairntrial.models.AgeGroup;
import com.syvotro.bairntrial.models.Assessments;
import com.syvotro.bairntrial.models.Children;
import com.syvotro.bairntrial.utils.Constants;
import com.syvotro.bairntrial.utils.GlobalVariables;
import com.syvotro.bairntrial.utils.Utils;

import java.util.List;

/*
 * Used to show the age group to assess against selected section
 */

public class AgeGroupFragment extends Fragment implements AgeGroupAdapter.AgeGroupAdapterInterface {

    /**
     * Created in onViewCreated; getCompletionPercentage uses it, so it must not be called before
     * then.
     */
    private DatabaseHandler db;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_age_group, container, false);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // Needed so that onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
        GlobalVariables.fragmentNumber = 6;
        db = new DatabaseHandler(getActivity());
        Children child = db.getChildDetails(GlobalVariables.childID);

        RecyclerView recyclerView = rootView.findViewById(R.id.age_group_recycler_view);
        TextView headerChildName = rootView.findViewById(R.id.header_child_name);
        TextView headerAssessmentDate = rootView.findViewById(R.id.header_assessment_date);
        TextView sectionTitle = rootView.findViewById(R.id.header_section_title);

        List<AgeGroup> ageGroupList = db.getAgeGroup(GlobalVariables.sectionID);
        sectionTitle.setText(db.getSectionDetails(GlobalVariables.sectionID).getSectionTitle());

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the list and, as its third argument, the age group index worked out
        // from the child's date of birth.
        AgeGroupAdapter adapter = new AgeGroupAdapter(getActivity(), ageGroupList, Utils.getAgeGroupIndex(child.getChildDOB()));
        adapter.setAgeGroupAdapterInterface(this);
        recyclerView.setAdapter(adapter);

        // The adapter already holds this list, so filling in names and percentages here changes
        // what it shows once notifyDataSetChanged runs.
        for (AgeGroup ageGroup : ageGroupList) {
            ageGroup.setAgeGroupName(db.getAgeGroupDetails(ageGroup.getAgeGroupID()).getAgeGroupName());
            ageGroup.setCompletionPercentage(getCompletionPercentage(ageGroup.getAgeGroupID()));
            adapter.notifyDataSetChanged();
        }

        headerChildName.setText(child.getChildName());
        headerAssessmentDate.setText(GlobalVariables.assessmentDate);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);

        // The report and category items are shown and the search item is hidden.
        MenuItem categoryItem = menu.findItem(R.id.action_category);
        MenuItem reportItem = menu.findItem(R.id.action_report);
        MenuItem searchItem = menu.findItem(R.id.action_search);

        reportItem.setVisible(true);
        searchItem.setVisible(false);

        reportItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Toast.makeText(getContext(), "Report feature is not available for parent version",
                        Toast.LENGTH_SHORT).show();
                // Returning false leaves the click open to the menu's normal handling as well.
                return false;
            }
        });

        categoryItem.setVisible(true);
        categoryItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Reports success to the caller and closes the whole activity, going back to the
                // category screen.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
                return false;
            }
        });
    }

    /**
     * The group ID is stored in shared state before the question screen opens, so that screen can
     * read which group was chosen.
     */
    @Override
    public void getQuestions(int ageGroupID) {
        GlobalVariables.ageGroupID = ageGroupID;
        AgeGroupActivity.openFragment(Constants.QuestionFragmentCount);
    }

    /**
     * Fetches all stored assessments for the shared date, child and section plus the given group,
     * and compares their number against the question count.
     */
    public int getCompletionPercentage(int ageGroupID) {
        /*
        Calculates percentage of completion of each age group
         */
        int responseCount = 0;
        int questionCount = db.getQuestionCount(GlobalVariables.sectionID, ageGroupID);
        List<Assessments> assessments = db.getAllAssessmentByDateChildIDSectionIDAndAgeGroupID(GlobalVariables.assessmentDate,
                GlobalVariables.childID, GlobalVariables.sectionID, ageGroupID);
        int completionPercentage = 0;

        for (Assessments assessment : assessments) {
            String response = assessment.getResponse();
            // Only assessments with a non-null response count as answered.
            if (response != null) {
                responseCount++;
            }
        }
        // Skipping zero questions avoids division by zero, and integer division rounds down.
        // Example: 7 answers out of 9 questions gives 700 / 9 = 77.
        if (questionCount != 0 && responseCount != 0) {
            completionPercentage = (responseCount * 100) / questionCount;
        }
        return completionPercentage;
    }

}
