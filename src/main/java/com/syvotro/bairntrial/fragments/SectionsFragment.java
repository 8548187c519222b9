/*
 * Shows one row per section from the database, with how much of the current child's assessment on
 * the current date has been answered, and passes a tapped section on to the age-group screen.
 * onViewCreated reads the sections and turns each into a ModelSection whose percentage comes from
 * getCompletionPercentage through the shared handler. It fills the list the adapter already holds.
 * The child and date come from GlobalVariables, and a tap writes the chosen section ID back there
 * before switching fragments.
 */
package com.syvotro.bairntrial.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvotro.bairntrial.R;
import com.syvotro.bairntrial.adapters.SectionListAdapter;
import com.syvotro.bairntrial.bairnParent.BairnParentActivity;
import com.syvotro.bairntrial.helper.DatabaseHandler;
import com.syvotro.bairntrial.models.Assessments;
import com.syvotro.bairntrial.models.ModelSection;
import com.syvotro.bairntrial.models.Sections;
import com.syvotro.bairntrial.utils.Constants;
import com.syvotro.bairntrial.utils.GlobalVariables;

import java.util.ArrayList;
import java.util.List;

public class SectionsFragment extends Fragment implements SectionListAdapter.SectionListInterface {

    private static final String TAG = SectionsFragment.class.getSimpleName() ;
    /**
     * Static so getCompletionPercentage can reach the handler opened in onViewCreated; it is
     * usable only between that open and the close at the end of onViewCreated.
     */
    private static DatabaseHandler db ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sections, container, false);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // The adapter is given this same list, so rows added in the loop below show up once the
        // adapter is notified.
        final List<ModelSection> sectionList = new ArrayList<ModelSection>() ;
        GlobalVariables.fragmentNumber = 3 ;
        db = new DatabaseHandler(getActivity());
        RecyclerView recyclerView = rootView.findViewById(R.id.section_recycler_view);
        TextView headerChildName = rootView.findViewById(R.id.header_child_name) ;
        TextView headerAssessmentDate = rootView.findViewById(R.id.header_assessment_date) ;
        final List<Sections> sections = db.getAllSections() ;
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        SectionListAdapter adapter = new SectionListAdapter(getActivity(), sectionList) ;
        adapter.setSectionListInterface(this);
        recyclerView.setAdapter(adapter);
        // The header reads the child by the ID held in GlobalVariables, so that ID must be set
        // before this fragment is shown.
        headerChildName.setText(db.getChildDetails(GlobalVariables.childID).getChildName());
        headerAssessmentDate.setText(GlobalVariables.assessmentDate);
        // The loop must run before db.close() because getCompletionPercentage queries through the
        // same handler.
        for (Sections section : sections) {
            ModelSection modelSection = new ModelSection() ;
            modelSection.setModelSectionID(section.getSectionID());
            modelSection.setModelSectionTitle(section.getSectionTitle());
            modelSection.setCompletionPercentage(getCompletionPercentage(section.getSectionID()));
            sectionList.add(modelSection) ;
            adapter.notifyDataSetChanged();
        }
        db.close();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void getSectionAgeGroup(int sectionID) {
        GlobalVariables.sectionID = sectionID ;
        BairnParentActivity.openFragment(Constants.AgeGroupFragmentCount);
    }

    /**
     * Counts this section's assessment records for the current child and date whose response is
     * not null, and returns that count as a whole percentage of the section's question count using
     * integer division: 7 answered of 9 questions gives 700 / 9 = 77. Returns 0 when the section
     * has no questions, which also avoids dividing by zero, or when nothing is answered yet.
     */
    public int getCompletionPercentage(int sectionID) {
        int completionPercentage = 0 ;
        int responseCount = 0 ;
        int questionCount = db.getQuestionsCountBySectionID(sectionID);
        List<Assessments> assessments = db.getAllAssessmentByDateChildIDAndSectionID(GlobalVariables.assessmentDate,
                                                                                     GlobalVariables.childID,
                                                                                     sectionID);
        for (Assessments assessment : assessments) {
            String response = assessment.getResponse() ;
            if(response != null) {
                responseCount += 1 ;
            }
        }

        if(questionCount != 0 && responseCount != 0) {
            Log.e(TAG, "Response count: "+ responseCount) ;
            Log.e(TAG, "Questions count: "+ questionCount) ;
            completionPercentage = responseCount * 100 / questionCount ;
            Log.e(TAG, "Completion percentage: "+ completionPercentage) ;
        }

        return completionPercentage ;
    }
}
