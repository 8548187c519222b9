/*
 * Holds the id, description and details layout views of one question row for a RecyclerView
 * adapter.
 */
package com.syvotro.bairntrial.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvotro.bairntrial.R;

public class QuestionViewHolder extends RecyclerView.ViewHolder{
    public TextView questionID,questionDes;
  public  RelativeLayout questionDetailsLayout;
    /**
     * Looks up the three views once, when the holder is created.
     */
    public QuestionViewHolder(View itemView) {
        super(itemView);
        questionID = itemView.findViewById(R.id.question_id);
        questionDes = itemView.findViewById(R.id.question_des);
        questionDetailsLayout = itemView.findViewById(R.id.question_details_layout);

    }
}
