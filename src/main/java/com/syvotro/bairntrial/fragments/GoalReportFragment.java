/*
 * Builds the same category, section and line expandable report as the current-report screen. Its
 * lines come from getAllAssessmentOnReportGoal and use the question text unchanged. The list and
 * maps are handed to ReportParentAdapter with the value 2, filled per category with a refresh
 * after each one, and every group is expanded at the end. Checkbox toggles write the goal-report
 * flag back to the stored assessment. Development-age events have no effect here.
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

public class GoalReportFragment extends Fragment implements ReportChildAdapter.ReportListAdapterInterface {

    private ExpandableListView listView;
    private DatabaseHandler db;

    public GoalReportFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_report, container, false);

        // Stores 5 as the shared fragment number, the same value CurrentReportFragment sets.
        GlobalVariables.fragmentNumber = 5;
        listView = rootView.findViewById(R.id.listview);
        return rootView;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        List<Category> categoryList = new ArrayList<>();
        HashMap<Category, List<Sections>> sectionMap = new HashMap<>();
        HashMap<Sections, List<Report>> reportMap = new HashMap<>();

        TextView reportHeading = rootView.findViewById(R.id.report_heading);
        reportHeading.setText(R.string.goal_report_heading);

        db = new DatabaseHandler(getActivity());

        List<Category> categories = db.getAllCategories();

        // Passes 2 as the last adapter argument, where the current report passes 1; the list and
        // maps are filled after this call.
        ReportParentAdapter adapter = new ReportParentAdapter(getActivity(), categoryList, sectionMap, reportMap, this, db, 2);
        listView.setAdapter(adapter);

        for(Category category : categories) {

            boolean categoryHasReports = false;
            List<Sections> sections = db.getAllSections(category.getCategoryID());

            List<Sections> sectionList = new ArrayList<>();

            for(Sections section : sections) {

                boolean sectionHasReports = false;

                List<Report> reportList = new ArrayList<>();
                // Depends on GlobalVariables.assessmentDate and childID being set before this
                // screen opens.
                List<Assessments> assessmentListGoal = db.getAllAssessmentOnReportGoal(GlobalVariables.assessmentDate, GlobalVariables.childID, category.getCategoryID(), section.getSectionID(), 1);

                if(assessmentListGoal.size() != 0) {

                    for(Assessments assessment : assessmentListGoal) {

                        Report report = new Report();
                        report.setAssessmentID(assessment.getAssessmentID());
                        report.setQuestionID(assessment.getQuestionID());
                        report.setSectionID(assessment.getSectionID());
                        report.setCategoryID(assessment.getCategoryID());
                        // Unlike the current report, the line is the stored question text with no
                        // prefix, lowercasing or percentage label.
                        report.setQuestionDes(db.getQuestionDetails(assessment.getQuestionID()).getQuestionDes());
                        reportList.add(report);
                    }

                    sectionHasReports = true;
                }

                // Each section gets a list, even an empty one, but only sections with lines reach
                // sectionList and mark their category for display.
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

        // Expanding after the loop ensures every category added above is opened.
        for (int i = 0; i < adapter.getGroupCount(); i++)
            listView.expandGroup(i);
    }

    @Override
    public void onCheckChanged(View view, Report report) {

        // Assumes the adapter passes the toggled CheckBox; another view type throws
        // ClassCastException.
        boolean isChecked = ((CheckBox) view).isChecked();

        // Reloads the assessment and saves the goal-report flag as 1 when checked or 0 when
        // unchecked.
        final Assessments assessment = db.getAssessmentDetails(report.getAssessmentID());

        if(isChecked) {
            assessment.setOnReportGoal(1);
            db.updateAssessment(assessment);
        }

        else {
            assessment.setOnReportGoal(0);
            db.updateAssessment(assessment);
        }
    }

    @Override
    public void setDevelopmentAge(String developmentAge, int sectionID) {

    }
}
