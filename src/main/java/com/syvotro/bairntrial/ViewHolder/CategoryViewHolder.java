/*
 * Holds the id and title views of one category row, looked up once when the holder is made.
 */
package com.syvotro.bairntrial.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvotro.bairntrial.R;

public class CategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView categoryID, categoryTitle;
    /**
     * Private, so only this class can reach the row's details layout.
     */
    private RelativeLayout categoryDetailsLayout;


    public CategoryViewHolder(View itemView) {
        super(itemView);
        categoryID = itemView.findViewById(R.id.category_id);
        categoryTitle = itemView.findViewById(R.id.category_title);
        categoryDetailsLayout = itemView.findViewById(R.id.category_details_layout);
    }
}
