/*
 * Holds the views of one section row for a RecyclerView adapter: id, title, a developmental age
 * drop-down, completion text, progress bar and details layout. Each view is found once in the
 * constructor, so binding does not search the row again.
 */
package com.syvotro.bairntrial.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvotro.bairntrial.R;
import com.jayfang.dropdownmenu.DropDownMenu;

public class SectionViewHolder extends RecyclerView.ViewHolder {
    public TextView sectionID, sectionTitle;
    public DropDownMenu developmentalAge;
    public TextView completionPercentage;
    public ProgressBar progressBar;
    public RelativeLayout sectionDetailsLayout;


    public SectionViewHolder(View itemView) {
        super(itemView);
        sectionID = itemView.findViewById(R.id.section_id);
        sectionTitle = itemView.findViewById(R.id.section_title);
        // The drop-down comes from the DropDownMenu library, and its choices are set by whoever
        // binds the row.
        developmentalAge = itemView.findViewById(R.id.developmental_age);
        // Uses the same completion_percentage and progressBar1 ids as the age group row, so both
        // layouts must define them.
        completionPercentage = itemView.findViewById(R.id.completion_percentage);
        progressBar = itemView.findViewById(R.id.progressBar1);
        sectionDetailsLayout = itemView.findViewById(R.id.section_details_layout);


    }
}
