/*
 * Looks up the five views of one assessment row once, when the holder is made, so an adapter that
 * binds the row again sets text and listeners straight on the public fields without searching the
 * view tree.
 */
package com.syvotro.bairntrial.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvotro.bairntrial.R;

/**
 * Caches the views of one assessment row; its SwipeLayout reveals deleteAssessmentImage.
 */
public class AssessmentViewHolder extends RecyclerView.ViewHolder {
    public TextView assessmentID, assessmentDate;
    public ImageView deleteAssessmentImage;
    public RelativeLayout assessmentDetailsLayout, assessmentReportLayout;

    /**
     * findViewById returns null for an id the inflated row layout lacks, so every field depends on
     * the layout passed in.
     */
    public AssessmentViewHolder(View itemView) {
        super(itemView);
        assessmentID = itemView.findViewById(R.id.assessment_id);
        assessmentDate = itemView.findViewById(R.id.assessment_date);
        deleteAssessmentImage = itemView.findViewById(R.id.delete_assessment_image);
        assessmentDetailsLayout = itemView.findViewById(R.id.assessment_details_layout);
        assessmentReportLayout = itemView.findViewById(R.id.assessment_report_layout);
    }
}
