/*
 * Feeds an expandable list in which each Category is a group header and the Sections in its
 * section list are the children below it. The count and item methods index categoryList by group,
 * and each category's section list by child. The bind methods fill a header with the category's id
 * and title, and a child with the section's id, title and completion as text and as a progress
 * bar. A tap on a section reports its id to a listener. Headers and children come from separate
 * layouts, each through its own lazily fetched inflater.
 */
package com.syvotro.bairntrial.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ayalma.ir.expandablerecyclerview.ExpandableRecyclerView;

import com.syvotro.bairntrial.R;
import com.syvotro.bairntrial.ViewHolder.CategoryViewHolder;
import com.syvotro.bairntrial.ViewHolder.SectionViewHolder;
import com.syvotro.bairntrial.models.Category;
import com.syvotro.bairntrial.models.Sections;

import java.util.List;

public class CategoryAdapter extends ExpandableRecyclerView.Adapter<SectionViewHolder, CategoryViewHolder, Sections, Category> {

    private Activity activity;
    private List<Category> categoryList;
    /**
     * Both inflaters come from the same system service and are each fetched on first use.
     */
    private LayoutInflater categoryLayoutInflater, sectionLayoutInflater;

    public CategoryAdapter(Activity activity, List<Category> categoryList) {
        this.activity = activity;
        this.categoryList = categoryList;
    }

    /**
     * One group per category in categoryList.
     */
    @Override
    public int getGroupItemCount() {
        return categoryList.size();
    }

    @Override
    public int getChildItemCount(int groupPosition) {
        // Each category's section list must be non-null. An empty list gives a header with no
        // children.
        return categoryList.get(groupPosition).getSectionList().size();
    }

    @Override
    public Category getGroupItem(int groupPosition) {
        return categoryList.get(groupPosition);
    }

    @Override
    public Sections getChildItem(int groupPosition, int childPosition) {
        // For example, group 1 and child 2 return the third section of the second category.
        Category category = categoryList.get(groupPosition);
        return category.getSectionList().get(childPosition);
    }

    @Override
    protected CategoryViewHolder onCreateGroupViewHolder(ViewGroup parent) {

        if (categoryLayoutInflater == null) {
            categoryLayoutInflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        View row = categoryLayoutInflater.inflate(R.layout.card_view_category, parent, false);
        CategoryViewHolder categoryViewHolder = new CategoryViewHolder(row);
        row.setTag(categoryViewHolder);
        return categoryViewHolder;
    }

    @Override
    protected SectionViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        if (sectionLayoutInflater == null) {
            sectionLayoutInflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        View row = sectionLayoutInflater.inflate(R.layout.list_view_sections, parent, false);
        SectionViewHolder sectionViewHolder = new SectionViewHolder(row);
        row.setTag(sectionViewHolder);
        return sectionViewHolder;
    }

    @Override
    public void onBindGroupViewHolder(CategoryViewHolder categoryViewHolder, int group) {
        // The base class's own group binding runs before the fields are filled.
        super.onBindGroupViewHolder(categoryViewHolder, group);
        Category category = getGroupItem(group);
        if (category != null){
            categoryViewHolder.categoryID.setText(String.valueOf(category.getCategoryID()));
            categoryViewHolder.categoryTitle.setText(category.getCategoryTitle());
        }
    }

    @Override
    public void onBindChildViewHolder(SectionViewHolder viewHolder, int group, int position) {
        // The base class's child binding runs first, as it does for groups.
        super.onBindChildViewHolder(viewHolder, group, position);
        final Sections section = getChildItem(group, position);
        if (section != null) {
            viewHolder.sectionID.setText(String.valueOf(section.getSectionID()));
            viewHolder.sectionTitle.setText(section.getSectionTitle());
            viewHolder.completionPercentage.setText(section.getCompletionPercentage() + "%");
            viewHolder.progressBar.setProgress(section.getCompletionPercentage());
            // Tints a full bar and clears the tint otherwise, so a recycled row does not keep the
            // colour from a complete section.
            if (viewHolder.progressBar.getProgress() == 100){
                viewHolder.progressBar.getProgressDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
            } else {
                viewHolder.progressBar.getProgressDrawable().clearColorFilter();
            }

            // Replaced on every bind, so a recycled row reports its current section.
            // setCategoryAdapterInterface must be called before any tap.
            viewHolder.sectionDetailsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    categoryAdapterInterface.getSectionAgeGroup(section.getSectionID());
                }
            });
        }
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        // Every child reports the same type, so one child layout serves all sections;
        // onCreateChildViewHolder does not read viewType.
        return 1;
    }

    private CategoryAdapterInterface categoryAdapterInterface;

    public void setCategoryAdapterInterface(CategoryAdapterInterface listener){
        this.categoryAdapterInterface = listener;
    }

    public interface CategoryAdapterInterface{
        void getSectionAgeGroup(int sectionID);
    }
}
