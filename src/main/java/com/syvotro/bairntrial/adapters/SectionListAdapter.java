/*
 * Feeds a RecyclerView with one row per section model, showing its ID, its title and a completion
 * figure rounded up to the next quarter, both as text and as the progress bar level. A bar at 100
 * is tinted blue. Tapping a row's details area passes the section's ID to the listener set through
 * setSectionListInterface, which must be set before the first tap.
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
import com.syvotro.bairntrial.ViewHolder.SectionViewHolder;
import com.syvotro.bairntrial.models.ModelSection;

import java.util.List;

public class SectionListAdapter extends RecyclerView.Adapter<SectionViewHolder> {

    private Activity activity;
    private List<ModelSection> sectionsList;
    private SectionListInterface sectionListInterface;
    private LayoutInflater layoutInflater;

    /**
     * Callback to the hosting screen when a section row is tapped.
     */
    public interface SectionListInterface {
        void getSectionAgeGroup(int sectionID);
    }

    public SectionListAdapter(Activity activity, List<ModelSection> sectionsList) {
        this.activity = activity;
        this.sectionsList = sectionsList;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SectionViewHolder viewHolder;

        if (layoutInflater == null) {
            layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        View row = layoutInflater.inflate(R.layout.list_view_sections, parent, false);
        viewHolder = new SectionViewHolder(row);
        row.setTag(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SectionViewHolder viewHolder, int position) {

        // A null entry leaves the row's views as they were last bound.
        final ModelSection s = sectionsList.get(viewHolder.getAdapterPosition());

        if (s != null) {
            viewHolder.sectionID.setText(String.valueOf(s.getModelSectionID()));
            viewHolder.sectionTitle.setText(s.getModelSectionTitle());
            viewHolder.completionPercentage.setText(getCompletionPercentageText(s.getCompletionPercentage()));
            viewHolder.progressBar.setProgress(getProgressStatus(s.getCompletionPercentage()));

            // The bar reads 100 only when the input fell into the last bucket; the filter is
            // cleared otherwise because a recycled holder may still carry the blue tint from an
            // earlier row.
            if (viewHolder.progressBar.getProgress() == 100) {
                viewHolder.progressBar.getProgressDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
            } else {
                viewHolder.progressBar.getProgressDrawable().clearColorFilter();
            }

            viewHolder.sectionDetailsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sectionListInterface.getSectionAgeGroup(s.getModelSectionID());
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return sectionsList.size();
    }

    public void setSectionListInterface(SectionListInterface listener) {
        sectionListInterface = listener;
    }

    /**
     * Rounds a percentage up to the next quarter: 0 gives 0, 1 to 25 give 25, 26 to 50 give 50,
     * and 51 to 99 give 75; everything else, 100 and above or below 0, gives 100. For example, 30
     * gives 50 and 99 gives 75.
     */
    private int getProgressStatus(int completionPercentage) {
        int status;

        if (completionPercentage == 0)
            status = 0;
        else if (completionPercentage > 0 && completionPercentage < 26)
            status = 25;
        else if (completionPercentage > 25 && completionPercentage < 51)
            status = 50;
        else if (completionPercentage > 50 && completionPercentage < 100)
            status = 75;
        else
            status = 100;

        return status;
    }

    /**
     * Uses the same buckets as getProgressStatus, so the text always matches the bar; for example,
     * 60 shows 75%.
     */
    private String getCompletionPercentageText(int completionPercentage) {
        String completionPercentageText;

        if (completionPercentage == 0)
            completionPercentageText = "0%";
        else if (completionPercentage > 0 && completionPercentage < 26)
            completionPercentageText = "25%";
        else if (completionPercentage > 25 && completionPercentage < 51)
            completionPercentageText = "50%";
        else if (completionPercentage > 50 && completionPercentage < 100)
            completionPercentageText = "75%";
        else
            completionPercentageText = "100%";

        return completionPercentageText;
    }

}
