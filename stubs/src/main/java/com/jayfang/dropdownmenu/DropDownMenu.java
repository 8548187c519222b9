// Stand-in for the DropDownMenu library (package com.jayfang.dropdownmenu), written for this
// project: only the members the app calls.
package com.jayfang.dropdownmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A row of menu titles, one per column, each with a down arrow. A tap on a title drops down that
 * column's rows in a popup and turns the arrow up; picking a row makes it the title, closes the
 * popup and tells the listener (list, row, column). Every setter restyles the titles at once and
 * the list the next time it opens.
 */
public class DropDownMenu extends LinearLayout {

    private static final String TAG = "DropDownMenu";
    private static final int ROW_HEIGHT_DP = 44;

    private int menuCount = 1;
    private int showCount = 5;
    private boolean showCheck;
    private int checkIcon;
    private int titleTextSize = 14;
    private int titleTextColor = Color.BLACK;
    private int pressedTitleTextColor = Color.BLACK;
    private int listTextSize = 14;
    private int listTextColor = Color.BLACK;
    private int backColor = Color.WHITE;
    private int pressedBackColor = Color.LTGRAY;
    private int listBackColor = Color.WHITE;
    private int listSelectorRes;
    private int upArrow;
    private int downArrow;
    private boolean showDivider = true;
    private int arrowMarginTitle;
    private boolean debug;
    private List<String[]> menuItems = new ArrayList<>();
    private OnMenuSelectedListener listener;

    private final List<TextView> titles = new ArrayList<>();
    private String[] titleTexts = new String[0];
    private int[] selectedRows = new int[0];
    private int openColumn = -1;
    private PopupWindow popup;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        refresh();
    }

    public void setmMenuCount(int count) { menuCount = Math.max(1, count); refresh(); }
    public void setmShowCount(int count) { showCount = Math.max(1, count); }
    public void setShowCheck(boolean show) { showCheck = show; }
    public void setmCheckIcon(int drawableRes) { checkIcon = drawableRes; }
    public void setmMenuTitleTextSize(int sp) { titleTextSize = sp; refresh(); }
    public void setmMenuTitleTextColor(int color) { titleTextColor = color; refresh(); }
    public void setmMenuPressedTitleTextColor(int color) { pressedTitleTextColor = color; refresh(); }
    public void setmMenuListTextSize(int sp) { listTextSize = sp; }
    public void setmMenuListTextColor(int color) { listTextColor = color; }
    public void setmMenuBackColor(int color) { backColor = color; refresh(); }
    public void setmMenuPressedBackColor(int color) { pressedBackColor = color; refresh(); }
    public void setmMenuListBackColor(int color) { listBackColor = color; }
    public void setmMenuListSelectorRes(int res) { listSelectorRes = res; }
    public void setmUpArrow(int drawableRes) { upArrow = drawableRes; refresh(); }
    public void setmDownArrow(int drawableRes) { downArrow = drawableRes; refresh(); }
    public void setShowDivider(boolean show) { showDivider = show; }
    public void setmArrowMarginTitle(int dp) { arrowMarginTitle = dp; refresh(); }
    public void setIsDebug(boolean isDebug) { debug = isDebug; }
    public void setMenuSelectedListener(OnMenuSelectedListener l) { listener = l; }

    /** One array of row texts per column. */
    public void setmMenuItems(List<String[]> items) {
        menuItems = items == null ? new ArrayList<String[]>() : items;
        refresh();
    }

    /** One starting title per column; a title equal to a row's text marks that row picked. */
    public void setDefaultMenuTitle(String[] defaults) {
        for (int c = 0; c < titleTexts.length; c++) {
            titleTexts[c] = defaults != null && c < defaults.length ? defaults[c] : "";
        }
        refresh();
    }

    /** Builds the title views for menuCount columns, then applies every current setting. */
    private void refresh() {
        if (titles.size() != menuCount) {
            if (popup != null) {
                popup.dismiss();
            }
            removeAllViews();
            titles.clear();
            titleTexts = Arrays.copyOf(titleTexts, menuCount);
            selectedRows = new int[menuCount];
            for (int c = 0; c < menuCount; c++) {
                final int column = c;
                TextView title = new TextView(getContext());
                title.setGravity(Gravity.CENTER);
                title.setSingleLine(true);
                title.setPadding(dp(8), dp(8), dp(8), dp(8));
                title.setOnClickListener(new OnClickListener() {
                    @Override public void onClick(View v) {
                        open(column);
                    }
                });
                titles.add(title);
                addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        for (int c = 0; c < menuCount; c++) {
            TextView title = titles.get(c);
            boolean open = c == openColumn;
            title.setText(titleTexts[c] == null ? "" : titleTexts[c]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
            title.setTextColor(open ? pressedTitleTextColor : titleTextColor);
            title.setBackgroundColor(open ? pressedBackColor : backColor);
            title.setCompoundDrawablePadding(dp(arrowMarginTitle));
            title.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable(open ? upArrow : downArrow), null);
            selectedRows[c] = indexOf(rowsOf(c), titleTexts[c]);
        }
    }

    private void open(final int column) {
        final String[] rows = rowsOf(column);
        if (rows.length == 0) {
            return;
        }
        if (debug) {
            Log.d(TAG, "open column " + column + " with " + rows.length + " rows");
        }
        final ListView list = new ListView(getContext());
        if (listSelectorRes != 0) {
            list.setSelector(listSelectorRes);
        }
        if (!showDivider) {
            list.setDivider(null);
            list.setDividerHeight(0);
        }
        list.setAdapter(new RowAdapter(rows, selectedRows[column]));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int row, long id) {
                titleTexts[column] = rows[row];
                if (debug) {
                    Log.d(TAG, "picked row " + row + " (" + rows[row] + ") of column " + column);
                }
                popup.dismiss();
                if (listener != null) {
                    listener.onSelected(list, row, column);
                }
            }
        });
        int visible = Math.min(rows.length, showCount);
        int height = visible * dp(ROW_HEIGHT_DP) + (visible - 1) * list.getDividerHeight();
        View anchor = titles.get(column);
        popup = new PopupWindow(list, Math.max(anchor.getWidth(), dp(120)), height, true);
        popup.setBackgroundDrawable(new ColorDrawable(listBackColor));
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                openColumn = -1;
                popup = null;
                refresh();
            }
        });
        openColumn = column;
        refresh();
        popup.showAsDropDown(anchor);
    }

    private String[] rowsOf(int column) {
        return column < menuItems.size() && menuItems.get(column) != null
                ? menuItems.get(column) : new String[0];
    }

    private static int indexOf(String[] rows, String text) {
        for (int i = 0; i < rows.length; i++) {
            if (rows[i] != null && rows[i].equals(text)) {
                return i;
            }
        }
        return -1;
    }

    private Drawable drawable(int res) {
        return res == 0 ? null : ContextCompat.getDrawable(getContext(), res);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** The dropped-down rows; the picked one carries the check icon when checks are shown. */
    private class RowAdapter extends BaseAdapter {

        private final String[] rows;
        private final int checked;

        RowAdapter(String[] rows, int checked) {
            this.rows = rows;
            this.checked = checked;
        }

        @Override public int getCount() { return rows.length; }
        @Override public Object getItem(int position) { return rows[position]; }
        @Override public long getItemId(int position) { return position; }

        @Override public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView
                    ? (TextView) convertView : new TextView(parent.getContext());
            row.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp(ROW_HEIGHT_DP)));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(12), 0, dp(12), 0);
            row.setSingleLine(true);
            row.setText(rows[position]);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, listTextSize);
            row.setTextColor(listTextColor);
            Drawable check = showCheck && position == checked ? drawable(checkIcon) : null;
            row.setCompoundDrawablesWithIntrinsicBounds(null, null, check, null);
            return row;
        }
    }
}
