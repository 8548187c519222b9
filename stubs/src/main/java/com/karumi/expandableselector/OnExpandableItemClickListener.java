// Stand-in for the ExpandableSelector library (com.karumi:expandableselector), written for this
// project: only the members the app calls.
package com.karumi.expandableselector;

import android.view.View;

/** Told which item was tapped while the selector was expanded. */
public interface OnExpandableItemClickListener {

    void onExpandableItemClickListener(int index, View view);
}
