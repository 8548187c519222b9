/*
 * Builds a category, section and line expandable report from the assessments that
 * getAllAssessmentOnReportCurrent returns for the child and date held in GlobalVariables. Checkbox
 * and development-age events from the adapter are written back through DatabaseHandler.
 * onCreateView inflates the layout and keeps the list view. onViewCreated then hands an empty
 * category list and two maps to ReportParentAdapter, fills them, and calls notifyDataSetChanged
 * after each category. Each line is the question text turned into a sentence with a percentage
 * label from getVerbalResponse.
 */
package com.syvotro.bairntrial.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.syvotro.bairntrial.R;
import com.syvotro.bairntrial.adapters.ReportChildAdapter;
import com.syvotro.bairntrial.adapters.ReportParentAdapter;
import com.syvotro.bairntrial.helper.DatabaseHandler;
import com.syvotro.bairntrial.models.Assessments;
import com.syvotro.bairntrial.models.Category;
import com.syvotro.bairntrial.models.Report;
import com.syvotro.bairntrial.models.Sections;
import com.syvotro.bairntrial.utils.GlobalVariables;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Receives checkbox toggles and development-age choices from the report adapter through
 * ReportListAdapterInterface.
 */
public class CurrentReportFragment extends Fragment implements ReportChildAdapter.ReportListAdapterInterface {

    private ExpandableListView listView;
    private DatabaseHandler db;

    public CurrentReportFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_report, container, false);

        // Stores 5 as the shared fragment number, the same value GoalReportFragment sets.
        GlobalVariables.fragmentNumber = 5;
        listView = rootView.findViewById(R.id.listview);
        return rootView;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // categoryList gets only categories with at least one report line, while both maps get an
        // entry for every category and section; the maps are keyed by model objects, so lookups
        // depend on those objects' equals and hashCode.
        List<Category> categoryList = new ArrayList<>();
        HashMap<Category, List<Sections>> sectionMap = new HashMap<>();
        HashMap<Sections, List<Report>> reportMap = new HashMap<>();

        TextView reportHeading = rootView.findViewById(R.id.report_heading);
        reportHeading.setText(R.string.current_report_heading);

        db = new DatabaseHandler(getActivity());

        List<Category> categories = db.getAllCategories();

        // The list and maps are still empty here and are filled below, with notifyDataSetChanged
        // after each category so the adapter re-reads them; the last argument is 1, where
        // GoalReportFragment passes 2.
        ReportParentAdapter adapter = new ReportParentAdapter(getActivity(), categoryList, sectionMap, reportMap, this, db, 1);
        listView.setAdapter(adapter);

        for(Category category : categories) {

            boolean categoryHasReports = false;
            List<Sections> sections = db.getAllSections(category.getCategoryID());

            List<Sections> sectionList = new ArrayList<>();

            for(Sections section : sections) {

                boolean sectionHasReports = false;

                List<Report> reportList = new ArrayList<>();
                // Queries with GlobalVariables.assessmentDate and childID, so both must be set
                // before this screen opens.
                List<Assessments> assessmentListCurrent = db.getAllAssessmentOnReportCurrent(GlobalVariables.assessmentDate, GlobalVariables.childID, category.getCategoryID(), section.getSectionID(), 1);

                if(assessmentListCurrent.size() != 0) {

                    for(Assessments assessment : assessmentListCurrent) {

                        Report report = new Report();
                        report.setAssessmentID(assessment.getAssessmentID());
                        report.setQuestionID(assessment.getQuestionID());
                        report.setSectionID(assessment.getSectionID());
                        report.setCategoryID(assessment.getCategoryID());

                        // For example, question text "Walks Alone" with stored response "3" gives
                        // "He walks alone (50%)"; parseInt throws NumberFormatException if the
                        // stored response is not an integer.
                        String reportText = "He " + db.getQuestionDetails(assessment.getQuestionID()).getQuestionDes().toLowerCase() + " " + getVerbalResponse(Integer.parseInt(assessment.getResponse()));
                        report.setQuestionDes(reportText);
                        reportList.add(report);
                    }

                    sectionHasReports = true;
                }

                // Every section gets an entry, even an empty list, but only sections with lines
                // are added to sectionList.
                reportMap.put(section, reportList);

                if(sectionHasReports) {
                    categoryHasReports = true;
                    sectionList.add(section);
                }
            }

            sectionMap.put(category, sectionList);

            if(categoryHasReports)
                categoryList.add(category);

            adapter.notifyDataSetChanged();
        }

        // Expands groups only after all categories are added, so getGroupCount counts the final
        // content.
        for (int i = 0; i < adapter.getGroupCount(); i++)
            listView.expandGroup(i);
    }

    @Override
    public void onCheckChanged(View view, Report report) {

        // The cast assumes the adapter passes the toggled CheckBox; any other view throws
        // ClassCastException.
        boolean isChecked = ((CheckBox) view).isChecked();

        // Reloads the stored assessment by ID and saves it with the current-report flag set to 1
        // when checked or 0 when unchecked.
        final Assessments assessment = db.getAssessmentDetails(report.getAssessmentID());

        if(isChecked) {
            assessment.setOnReportCurrent(1);
            db.updateAssessment(assessment);
        }

        else {
            assessment.setOnReportCurrent(0);
            db.updateAssessment(assessment);
        }
    }

    @Override
    public void setDevelopmentAge(String developmentAge, int sectionID) {

        // Looks up the age-group ID for the chosen label and stores it for the global child and
        // date against this section.
        int ageGroupID = db.getAgeGroupID(developmentAge).getAgeGroupID();

        db.updateDevelopmentalAge(ageGroupID, GlobalVariables.childID, GlobalVariables.assessmentDate, sectionID);
    }

    // get verbal response for the responses
    public String getVerbalResponse(int response) {
        String s;

        // Code 1 adds nothing; 2, 3 and 4 give 75%, 50% and 25%; 0 gives 0%; any other code gives
        // the text "null".
        switch (response) {
            case 1:
                s = "";
                break;

            case 2:
                s = "(75%)";
                break;

            case 3:
                s = "(50%)";
                break;

            case 4:
                s = "(25%)";
                break;

            case 0:
                s = "(0%)";
                break;

            default:
                s = "null";
        }

        return s;
    }
}
