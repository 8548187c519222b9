/*
 * Supplies the outer level of a report screen: each group row is a category showing its ID and
 * title, and each category has a single child row holding a whole nested expandable list of its
 * sections and their reports. That nested list gets a new ReportChildAdapter over the category's
 * sections from sectionMap and the shared reportMap, with every section expanded. Which
 * constructor builds the adapter decides whether the current report or the goal report fragment
 * receives the nested adapter's checkbox and developmental age callbacks.
 */
package com.syvotro.bairntrial.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.syvotro.bairntrial.R;
import com.syvotro.bairntrial.ViewHolder.CategoryViewHolder;
import com.syvotro.bairntrial.Views.CustomExpListView;
import com.syvotro.bairntrial.fragments.CurrentReportFragment;
import com.syvotro.bairntrial.fragments.GoalReportFragment;
import com.syvotro.bairntrial.helper.DatabaseHandler;
import com.syvotro.bairntrial.models.Category;
import com.syvotro.bairntrial.models.Report;
import com.syvotro.bairntrial.models.Sections;

import java.util.HashMap;
import java.util.List;

public class ReportParentAdapter extends BaseExpandableListAdapter {

    private Activity activity;
    private List<Category> categoryList;
    private HashMap<Category, List<Sections>> sectionMap;
    private HashMap<Sections, List<Report>> reportMap;
    private DatabaseHandler db;
    private int reportType;
    /**
     * Only one of these two fragments is set, by whichever constructor is used, and the other
     * stays null; both are passed to setReportListAdapterInterface, so each implements
     * ReportChildAdapter.ReportListAdapterInterface.
     */
    private CurrentReportFragment currentReportFragment;
    private GoalReportFragment goalReportFragment;
    private LayoutInflater layoutInflater;

    public ReportParentAdapter(Activity activity, List<Category> categoryList, HashMap<Category, List<Sections>> sectionMap, HashMap<Sections, List<Report>> reportMap, CurrentReportFragment currentReportFragment, DatabaseHandler db, int reportType) {
        this.activity = activity;
        this.categoryList = categoryList;
        this.sectionMap = sectionMap;
        this.reportMap = reportMap;
        this.currentReportFragment = currentReportFragment;
        this.db = db;
        this.reportType = reportType;
    }

    public ReportParentAdapter(Activity activity, List<Category> categoryList, HashMap<Category, List<Sections>> sectionMap, HashMap<Sections, List<Report>> reportMap, GoalReportFragment goalReportFragment, DatabaseHandler db, int reportType) {
        this.activity = activity;
        this.categoryList = categoryList;
        this.sectionMap = sectionMap;
        this.reportMap = reportMap;
        this.goalReportFragment = goalReportFragment;
        this.db = db;
        this.reportType = reportType;
    }

    @Override
    public int getGroupCount() {
        return this.categoryList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One child per category: the nested list built in getChildView.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.categoryList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // With one child per group, childPosition and so the returned Integer is always 0.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View groupView, ViewGroup parent) {

        CategoryViewHolder viewHolder;
        if (layoutInflater == null) {
            layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        if (groupView == null) {
            groupView = layoutInflater.inflate(R.layout.list_view_category_report, null);
            viewHolder = new CategoryViewHolder(groupView);
            groupView.setTag(viewHolder);
        } else {
            viewHolder = (CategoryViewHolder) groupView.getTag();
        }

        Category category = (Category) getGroup(groupPosition);
        viewHolder.categoryID.setText(String.valueOf(category.getCategoryID()));
        viewHolder.categoryTitle.setText(category.getCategoryTitle());

        return groupView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View childView, ViewGroup parent) {

        // A new nested list and adapter are built on every call and the passed childView is not
        // reused, so each rebind repeats the database lookups that the child adapter's group rows
        // make.
        CustomExpListView reportChildExpListView = new CustomExpListView(activity);

        Category category = (Category) getGroup(groupPosition);
        // sectionMap must hold this category, because the child adapter calls size on the list it
        // gets.
        ReportChildAdapter adapter = new ReportChildAdapter(activity, sectionMap.get(category), reportMap, db, reportType);

        // A null current report fragment means the goal report constructor was used.
        if (currentReportFragment == null) {
            adapter.setReportListAdapterInterface(goalReportFragment);
        }
        else {
            adapter.setReportListAdapterInterface(currentReportFragment);
        }

        reportChildExpListView.setAdapter(adapter);
        // Every section is expanded up front so all of its reports show without extra taps; the
        // group count here is the number of sections in this category.
        for (int i = 0; i < adapter.getGroupCount(); i++)
            reportChildExpListView.expandGroup(i);
        // Hides the expand arrow, since the sections stay open.
        reportChildExpListView.setGroupIndicator(null);

        return reportChildExpListView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
