/*
 * A plain holder that keeps one report check box; it does not extend RecyclerView.ViewHolder.
 */
package com.syvotro.bairntrial.ViewHolder;

import android.view.View;
import android.widget.CheckBox;

import com.syvotro.bairntrial.R;

public class ReportViewHolder {
    public CheckBox reportCheckBox;
    public ReportViewHolder(View itemView) {
        reportCheckBox = itemView.findViewById(R.id.report_check_box);
    }
}
