/*
 * Shows the categories of one assessment, each expanded into its sections with a completion
 * percentage. The percentage is worked out for the assessment in GlobalVariables.assessmentDate
 * and the child in GlobalVariables.childID. setCategoryViews rebuilds categoryList, the list the
 * CategoryAdapter holds, from the database. Choosing a section stores its ID in shared state and
 * starts AgeGroupActivity for a result. An OK result rebuilds the list, so the percentages reflect
 * any answers given there.
 */
package com.syvotro.bairntrial.fragments;

import android.app.Activity;
import android.content.Intent;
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

import ayalma.ir.expandablerecyclerview.ExpandableRecyclerView;

import com.syvotro.bairntrial.AgeGroupActivity;
import com.syvotro.bairntrial.R;
import com.syvotro.bairntrial.adapters.CategoryAdapter;
import com.syvotro.bairntrial.helper.DatabaseHandler;
import com.syvotro.bairntrial.models.Assessments;
import com.syvotro.bairntrial.models.Category;
import com.syvotro.bairntrial.models.Sections;
import com.syvotro.bairntrial.utils.Constants;
import com.syvotro.bairntrial.utils.GlobalVariables;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends Fragment implements CategoryAdapter.CategoryAdapterInterface {
    private DatabaseHandler db;
    private CategoryAdapter adapter;
    private List<Category> categories = new ArrayList<>();
    /**
     * This instance is the one handed to the adapter, so it must be cleared and refilled in place;
     * replacing it would leave the adapter showing the old list.
     */
    private List<Category> categoryList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void onViewCreated(View rootView, Bundle saveInstanceState) {
        super.onViewCreated(rootView, saveInstanceState);

        setHasOptionsMenu(true);
        GlobalVariables.fragmentNumber = 3;
        db = new DatabaseHandler(getActivity());

        ExpandableRecyclerView recyclerView = rootView.findViewById(R.id.category_recycler_view);
        TextView headerChildName = rootView.findViewById(R.id.header_child_name);
        TextView headerAssessmentDate = rootView.findViewById(R.id.header_assessment_date);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CategoryAdapter(getActivity(), categoryList);
        adapter.setCategoryAdapterInterface(this);
        recyclerView.setAdapter(adapter);
        headerChildName.setText(db.getChildDetails(GlobalVariables.childID).getChildName());
        headerAssessmentDate.setText(GlobalVariables.assessmentDate);

        setCategoryViews();
    }

    private void setCategoryViews() {
        categories.clear();
        categoryList.clear();
        categories = db.getAllCategories();
        for (Category category : categories) {
            List<Sections> sectionList = new ArrayList<>();
            // Each section gets its completion percentage before it is attached to its category,
            // so the adapter receives finished data.
            for (Sections sections : db.getAllSections(category.getCategoryID())) {
                sections.setCompletionPercentage(getCompletionPercentage(sections.getSectionID()));
                sectionList.add(sections);
            }
            category.setSectionList(sectionList);
            categoryList.add(category);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem reportItem = menu.findItem(R.id.action_report);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        reportItem.setVisible(true);
        searchItem.setVisible(false);
        reportItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // In this fragment the report item only ever shows this message.
                Toast.makeText(getContext(), "Report feature is not available for parent version", Toast.LENGTH_SHORT).show();
                return false;
            }
        });
    }

    @Override
    public void getSectionAgeGroup(int sectionID) {
        GlobalVariables.sectionID = sectionID;
        Intent intent = new Intent(getActivity(), AgeGroupActivity.class);
        // The section is passed through GlobalVariables.sectionID.
        startActivityForResult(intent, Constants.CATEGORY_FRAGMENT_REQUEST_CODE);
    }

    /**
     * Counts the assessment rows for the date, child and section whose response is not null, then
     * divides by the number of questions in the section. Integer division truncates: 7 answered
     * out of 9 gives 700 / 9 = 77. With no questions, or no answers, the result is 0.
     */
    public int getCompletionPercentage(int sectionID) {
        int questionCount = db.getQuestionsCountBySectionID(sectionID);
        List<Assessments> assessments = db.getAllAssessmentByDateChildIDAndSectionID(
                GlobalVariables.assessmentDate, GlobalVariables.childID, sectionID);
        int responseCount = 0;
        int completionPercentage = 0;
        for (Assessments assessment : assessments) {
            String response = assessment.getResponse();
            if (response != null) {
                responseCount = responseCount + 1;
            }
        }
        if (questionCount != 0 && responseCount != 0)
            completionPercentage = (responseCount * 100) / questionCount;
        return completionPercentage;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result refreshes the list; a cancelled return keeps the percentages already
        // shown.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constants.CATEGORY_FRAGMENT_REQUEST_CODE) {
                setCategoryViews();
            }
        }
    }
}
