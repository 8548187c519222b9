/*
 * Supplies the inner two-level list of a report: each group row is a section, and its children are
 * that section's reports, looked up in a shared map keyed by the section. Group rows show the
 * section's ID and title. When reportType is 1 they also fill a one-column dropdown with the
 * section's age group names, preselected with the developmental age stored for the current child
 * and assessment date. Choosing a dropdown row or clicking a report's checkbox is forwarded to the
 * listener set through setReportListAdapterInterface. ReportParentAdapter builds one instance per
 * category.
 */
package com.syvotro.bairntrial.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.syvotro.bairntrial.R;
import com.syvotro.bairntrial.ViewHolder.ReportViewHolder;
import com.syvotro.bairntrial.ViewHolder.SectionViewHolder;
import com.syvotro.bairntrial.helper.DatabaseHandler;
import com.syvotro.bairntrial.models.AgeGroup;
import com.syvotro.bairntrial.models.Report;
import com.syvotro.bairntrial.models.Sections;
import com.syvotro.bairntrial.utils.GlobalVariables;
import com.jayfang.dropdownmenu.OnMenuSelectedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReportChildAdapter extends BaseExpandableListAdapter {

    private Activity activity;
    private List<Sections> sectionList;
    private HashMap<Sections, List<Report>> reportMap;
    private DatabaseHandler db;
    /**
     * Only the value 1 turns on the developmental age dropdown in group rows, and any other value
     * hides it; it is set only in the constructor.
     */
    private int reportType;
    private ReportListAdapterInterface reportListAdapterInterface;
    /**
     * Created on the first view request and then shared by group and child rows.
     */
    private LayoutInflater layoutInflater;

    /**
     * Callbacks to the hosting screen: a report checkbox click, and a developmental age chosen for
     * a section.
     */
    public interface ReportListAdapterInterface {
        void onCheckChanged(View view, Report report);
        void setDevelopmentAge(final String developmentalAge, int sectionID);
    }

    ReportChildAdapter(Activity activity, List<Sections> sectionList, HashMap<Sections, List<Report>> reportMap, DatabaseHandler db, int reportType) {
        this.activity = activity;
        this.sectionList = sectionList;
        this.reportMap = reportMap;
        this.db = db;
        this.reportType = reportType;
    }

    @Override
    public int getGroupCount() {
        return this.sectionList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every section in sectionList needs an entry in reportMap, because size is called on the
        // looked-up list, so a missing key throws a NullPointerException.
        return this.reportMap.get(this.sectionList.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.sectionList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.reportMap.get(this.sectionList.get(groupPosition)).get(childPosition);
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

        SectionViewHolder viewHolder;
        if (layoutInflater == null) {
            layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // A holder is inflated and attached only for a new row; a recycled row already carries its
        // holder in its tag.
        if (groupView == null) {
            groupView = layoutInflater.inflate(R.layout.list_view_section_report, null);
            viewHolder = new SectionViewHolder(groupView);
            groupView.setTag(viewHolder);
        } else {
            viewHolder = (SectionViewHolder) groupView.getTag();
        }

        final Sections section = (Sections) getGroup(groupPosition);
        viewHolder.sectionID.setText(String.valueOf(section.getSectionID()));
        viewHolder.sectionTitle.setText(section.getSectionTitle());

        if (reportType == 1) {
            // Age group entries are resolved one by one to their names, keeping list order so that
            // array index i is dropdown row i; with three age groups, picking row 2 sends the
            // third name.
            List<AgeGroup> developmentalAgeList = db.getAgeGroup(section.getSectionID());
            final String[] developmentalAgeArray = new String[developmentalAgeList.size()];

            for (int i = 0; i < developmentalAgeList.size(); i++) {
                AgeGroup ageGroup = db.getAgeGroupDetails(developmentalAgeList.get(i).getAgeGroupID());
                developmentalAgeArray[i] = ageGroup.getAgeGroupName();
            }

            // Two lookups: the stored developmental age for the global child, assessment date and
            // section gives an age group ID, and that ID's details give the name used as the
            // default title.
            AgeGroup ageGroup = db.getAgeGroupDetails(db.getDevelopmentalAge(GlobalVariables.childID, GlobalVariables.assessmentDate, section.getSectionID()).getDevelopmentalAge());
            // Kept as a one-element array to match the single menu configured below, which takes
            // its default title as an array.
            final String[] selectedDevelopmentalAge = {ageGroup.getAgeGroupName()};

            //region Declaring Dropdown Menu Properties

            viewHolder.developmentalAge.setmMenuCount(1);
            viewHolder.developmentalAge.setmShowCount(10);
            viewHolder.developmentalAge.setShowCheck(true);

            viewHolder.developmentalAge.setmMenuTitleTextSize(16);
            viewHolder.developmentalAge.setmMenuTitleTextColor(Color.RED);
            viewHolder.developmentalAge.setmMenuListTextSize(16);
            viewHolder.developmentalAge.setmMenuListTextColor(Color.BLACK);

            viewHolder.developmentalAge.setmMenuBackColor(Color.parseColor("#FFFFFF"));
            viewHolder.developmentalAge.setmMenuPressedBackColor(Color.WHITE);

            viewHolder.developmentalAge.setmMenuPressedTitleTextColor(Color.BLACK);
            viewHolder.developmentalAge.setmCheckIcon(R.drawable.ico_make);
            viewHolder.developmentalAge.setmUpArrow(R.drawable.arrow_up);
            viewHolder.developmentalAge.setmDownArrow(R.drawable.arrow_down);
            viewHolder.developmentalAge.setShowDivider(false);
            //endregion

            viewHolder.developmentalAge.setmMenuListBackColor(activity.getResources().getColor(R.color.white));
            viewHolder.developmentalAge.setmMenuListSelectorRes(R.color.white);
            viewHolder.developmentalAge.setmArrowMarginTitle(20);

            // The items list takes one String array per menu; with a single menu it holds just the
            // age group names.
            List<String[]> items = new ArrayList<>();
            items.add(developmentalAgeArray);

            viewHolder.developmentalAge.setmMenuItems(items);
            viewHolder.developmentalAge.setDefaultMenuTitle(selectedDevelopmentalAge);

            viewHolder.developmentalAge.setMenuSelectedListener(new OnMenuSelectedListener() {
                @Override
                public void onSelected(View RootView, int RowIndex, int ColumnIndex) {
                    // RowIndex indexes the names array built above; ColumnIndex is ignored because
                    // there is only one menu.
                    reportListAdapterInterface.setDevelopmentAge(developmentalAgeArray[RowIndex], section.getSectionID());
                }
            });
            viewHolder.developmentalAge.setIsDebug(false);
        }
        else {
            // reportType never changes after construction, so a row hidden here is never reused in
            // a list that needs the dropdown.
            viewHolder.developmentalAge.setVisibility(View.GONE);
        }

        return groupView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View childView, ViewGroup parent) {

        final Report report = (Report) getChild(groupPosition, childPosition);
        ReportViewHolder viewHolder;

        if (layoutInflater == null) {
            layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        if (childView == null) {
            childView = layoutInflater.inflate(R.layout.list_view_report, null);
            viewHolder = new ReportViewHolder(childView);
        } else {
            // A recycled row was tagged with its holder on an earlier call; the tag is set again
            // below for both branches.
            viewHolder = (ReportViewHolder) childView.getTag();
        }

        childView.setTag(viewHolder);

        // Each report row is shown checked on every bind; the adapter keeps no checked state and
        // only passes clicks on to the listener.
        viewHolder.reportCheckBox.setChecked(true);
        viewHolder.reportCheckBox.setText(report.getQuestionDes());

        // A new listener replaces the one bound for the row's previous report, so a recycled
        // checkbox always reports the report it currently shows.
        viewHolder.reportCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportListAdapterInterface.onCheckChanged(v, report);
            }
        });

        return childView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Must be called before any dropdown choice or checkbox click, since both call straight
     * through this listener; ReportParentAdapter calls it right after construction.
     */
    void setReportListAdapterInterface(ReportListAdapterInterface listener) {
        reportListAdapterInterface = listener;
    }

}
