/*
 * Shows assessments as swipeable rows of id and date, built on the swipe library's
 * RecyclerSwipeAdapter. Delete, open-sections and open-report taps go to a listener. Every
 * callback identifies the assessment by its date string rather than its id, so the receiver has to
 * treat the date as the key. setFilter swaps in a copy of a given list and redraws all rows.
 */
package com.syvotro.bairntrial.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvotro.bairntrial.R;
import com.syvotro.bairntrial.ViewHolder.AssessmentViewHolder;
import com.syvotro.bairntrial.models.ModelAssessment;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;
import java.util.List;

public class AssessmentListAdapter extends RecyclerSwipeAdapter<AssessmentViewHolder>{

    private Activity activity;
    private List<ModelAssessment> assessmentsList;
    private LayoutInflater layoutInflater;

    public AssessmentListAdapter(Activity activity, List<ModelAssessment> assessmentsList){
        this.activity = activity;
        this.assessmentsList = assessmentsList;
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        // The swipe library looks up each row's swipe layout by this id, and it is the same for
        // every position.
        return R.id.assessment_swipe_layout;
    }

    @Override
    public AssessmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        View row = layoutInflater.inflate(R.layout.list_view_assessments, parent, false);
        AssessmentViewHolder viewHolder = new AssessmentViewHolder(row);
        row.setTag(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AssessmentViewHolder viewHolder, int i) {
        // Reads by adapter position; a null entry leaves the recycled row showing its old text and
        // listeners.
        final ModelAssessment assessment = assessmentsList.get(viewHolder.getAdapterPosition());
        if (assessment != null) {
            viewHolder.assessmentID.setText(String.valueOf(assessment.getModelAssessmentID()));
            viewHolder.assessmentDate.setText(assessment.getModelAssessmentDate());

            // Each bind replaces all three listeners, so a recycled row acts on its current
            // assessment. setAssessmentListInterface must be called before any tap.
            viewHolder.deleteAssessmentImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    assessmentListInterface.deleteAssessment(assessment.getModelAssessmentDate());
                }
            });

            viewHolder.assessmentDetailsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    assessmentListInterface.getAssessmentSections(assessment.getModelAssessmentDate());
                }
            });

            viewHolder.assessmentReportLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    assessmentListInterface.openAssessmentReport(assessment.getModelAssessmentDate());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return assessmentsList.size();
    }

    private AssessmentListInterface assessmentListInterface;

    public void setAssessmentListInterface(AssessmentListInterface listener){
        this.assessmentListInterface = listener;
    }

    /**
     * Each method gets the assessment's date string, which the adapter uses in place of its id.
     */
    public interface AssessmentListInterface{
        void deleteAssessment(String assessmentDate);
        void getAssessmentSections(String assessmentDate);
        void openAssessmentReport(String assessmentDate);
    }

    /**
     * Copies into a new list, so later changes to searchingData do not reach the adapter, and the
     * list given to the constructor is no longer read. An empty list shows no rows.
     */
    public void setFilter(List<ModelAssessment> searchingData) {
        assessmentsList = new ArrayList<>();
        assessmentsList.addAll(searchingData);
        notifyDataSetChanged();
    }
}
