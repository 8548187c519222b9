// Stand-in for the ExpandableSelector library (com.karumi:expandableselector), written for this
// project: only the members the app calls.
package com.karumi.expandableselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its items as a column of buttons. Collapsed, only the first button is visible and a tap
 * on it expands the selector. Expanded, every button is visible and a tap on any of them (the
 * first included) is reported to the listener with that item's index. Collapsing is left to the
 * listener, which calls {@link #collapse()}; with no listener a tap just collapses.
 */
public class ExpandableSelector extends LinearLayout {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final List<ExpandableItem> items = new ArrayList<>();
    private final List<Button> buttons = new ArrayList<>();
    private OnExpandableItemClickListener listener;
    private boolean expanded;

    public ExpandableSelector(Context context) {
        this(context, null);
    }

    public ExpandableSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Items stack vertically unless the layout asks for another orientation.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }

    /** Replaces all items with a copy of the given list and shows them collapsed. */
    public void showExpandableItems(List<ExpandableItem> expandableItems) {
        items.clear();
        items.addAll(expandableItems);
        buttons.clear();
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            Button button = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
            button.setText(items.get(i).getTitle());
            button.setOnClickListener(new OnClickListener() {
                @Override public void onClick(View v) {
                    onItemTapped(index, v);
                }
            });
            buttons.add(button);
            addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        collapse();
    }

    /** Returns the very item object held at index. */
    public ExpandableItem getExpandableItem(int index) {
        return items.get(index);
    }

    /** Puts item at index and shows its title on that index's button. */
    public void updateExpandableItem(int index, ExpandableItem item) {
        items.set(index, item);
        buttons.get(index).setText(item.getTitle());
    }

    /** Hides every button but the first. */
    public void collapse() {
        expanded = false;
        applyVisibility();
    }

    public void setOnExpandableItemClickListener(OnExpandableItemClickListener listener) {
        this.listener = listener;
    }

    private void onItemTapped(int index, View view) {
        if (!expanded) {
            expanded = true;
            applyVisibility();
        } else if (listener != null) {
            listener.onExpandableItemClickListener(index, view);
        } else {
            collapse();
        }
    }

    private void applyVisibility() {
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setVisibility(expanded || i == 0 ? VISIBLE : GONE);
        }
    }
}
