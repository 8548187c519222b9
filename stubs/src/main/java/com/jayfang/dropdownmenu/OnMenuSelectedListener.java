// Stand-in for the DropDownMenu library (package com.jayfang.dropdownmenu), written for this
// project: only the members the app calls.
package com.jayfang.dropdownmenu;

import android.view.View;

/** Told which row of which menu column was picked; listview is the list it was picked from. */
public interface OnMenuSelectedListener {

    void onSelected(View listview, int RowIndex, int ColumnIndex);
}
