/*
 * Binds AgeGroup items to card rows, showing each group's id, name and completion percentage as
 * text and as a progress bar. A tap on a card is passed to a listener with that group's id. The
 * value given to the constructor is compared with each group's id to highlight one card. The list
 * is read in place, so the owner must send the usual notify calls after changing it.
 */
package com.syvotro.bairntrial.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvotro.bairntrial.R;
import com.syvotro.bairntrial.ViewHolder.AgeGroupViewHolder;
import com.syvotro.bairntrial.models.AgeGroup;

import java.util.List;

public class AgeGroupAdapter extends RecyclerView.Adapter<AgeGroupViewHolder> {

    private Activity activity;
    private List<AgeGroup> ageGroupList;
    private LayoutInflater layoutInflater;
    /**
     * Compared with getAgeGroupID, not with a list position, so it holds a group id; the matching
     * card gets the highlight background.
     */
    private int ageGroupIndex;

    public AgeGroupAdapter(Activity activity, List<AgeGroup> ageGroupList, int ageGroupIndex) {
        this.activity = activity;
        this.ageGroupList = ageGroupList;
        this.ageGroupIndex = ageGroupIndex;
    }

    @Override
    public AgeGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is fetched on the first holder creation and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        View row = layoutInflater.inflate(R.layout.card_view_age_group, parent, false);
        AgeGroupViewHolder viewHolder = new AgeGroupViewHolder(row);
        // The tag stores the holder on the row, so code that has only the View can get back to its
        // fields.
        row.setTag(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AgeGroupViewHolder viewHolder, int i) {
        // Reads by the holder's adapter position instead of the passed index. In a normal bind the
        // two are the same.
        final AgeGroup ageGroup = ageGroupList.get(viewHolder.getAdapterPosition());
        if (ageGroup != null) {
            viewHolder.ageGroupID.setText(String.valueOf(ageGroup.getAgeGroupID()));
            viewHolder.ageGroupName.setText(ageGroup.getAgeGroupName());
            viewHolder.completionPercentage.setText(ageGroup.getCompletionPercentage() + "%");
            viewHolder.progressBar.setProgress(ageGroup.getCompletionPercentage());
            // Checks the bar's stored progress, which ProgressBar clamps to its range, so a value
            // at or above the bar's maximum also gets the full-bar tint.
            if (viewHolder.progressBar.getProgress() == 100){
                viewHolder.progressBar.getProgressDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
            } else {
                // Holders are recycled. Without clearing, a bar tinted for a complete group would
                // stay tinted on an incomplete one.
                viewHolder.progressBar.getProgressDrawable().clearColorFilter();
            }


            // Each bind replaces the listener, so a recycled card reports its current group.
            // setAgeGroupAdapterInterface must be called before any tap.
            viewHolder.ageGroupLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ageGroupAdapterInterface.getQuestions(ageGroup.getAgeGroupID());
                }
            });

            // Both branches set a colour, so a recycled card does not keep the highlight from an
            // earlier group.
            if (ageGroupIndex == ageGroup.getAgeGroupID()){
                viewHolder.sectionCardView.setCardBackgroundColor(Color.parseColor("#FFEB3B"));
            } else {
                viewHolder.sectionCardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    @Override
    public int getItemCount() {
        return ageGroupList.size();
    }

    private AgeGroupAdapterInterface ageGroupAdapterInterface;

    public void setAgeGroupAdapterInterface(AgeGroupAdapterInterface listener){
        this.ageGroupAdapterInterface = listener;
    }

    public interface AgeGroupAdapterInterface{
        void getQuestions(int ageGroupID);
    }
}
