// Stand-in for the ExpandableSelector library (com.karumi:expandableselector), written for this
// project: only the members the app calls.
package com.karumi.expandableselector;

/**
 * One entry of an {@link ExpandableSelector}. Equality is identity, so an item can be used as a
 * map key even when two items share a title.
 */
public class ExpandableItem {

    private final String title;

    public ExpandableItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
