/*
 * Caches the views of one age group row for a RecyclerView adapter. The constructor looks each
 * view up once, and the public fields let the binding code set the id, name, completion text,
 * progress and card without searching again.
 */
package com.syvotro.bairntrial.ViewHolder;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvotro.bairntrial.R;

public class AgeGroupViewHolder extends RecyclerView.ViewHolder {
    public TextView ageGroupID, ageGroupName, completionPercentage;
    public ProgressBar progressBar;
    public RelativeLayout ageGroupLayout;
    public CardView sectionCardView;


    public AgeGroupViewHolder(View itemView) {
        super(itemView);
        // Each lookup runs once per holder; a view missing from the inflated layout leaves its
        // field null.
        ageGroupID = itemView.findViewById(R.id.age_group_id);
        ageGroupName = itemView.findViewById(R.id.age_group_name);
        completionPercentage = itemView.findViewById(R.id.completion_percentage);
        // Uses the same ids, progressBar1 and completion_percentage, as the section row holder.
        progressBar = itemView.findViewById(R.id.progressBar1);
        ageGroupLayout = itemView.findViewById(R.id.age_group_details_layout);
        sectionCardView = itemView.findViewById(R.id.section_card_view);


    }
}
