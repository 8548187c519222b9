/*
 * Lists questions as card rows showing each question's id and description, and reports a tap on a
 * row to a listener with that question's id. Rows come from card_view_questions through an
 * inflater fetched on first use. The list is read in place by adapter position, so the owner must
 * notify the adapter after changing it.
 */
package com.syvotro.bairntrial.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvotro.bairntrial.R;
import com.syvotro.bairntrial.ViewHolder.QuestionViewHolder;
import com.syvotro.bairntrial.models.Questions;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionViewHolder> {

    private Activity activity;
    private List<Questions> questionsList;
    private LayoutInflater layoutInflater;

    public QuestionAdapter(Activity activity, List<Questions> questionsList) {
        this.activity = activity;
        this.questionsList = questionsList;
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is fetched once from the activity and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        View row = layoutInflater.inflate(R.layout.card_view_questions, parent, false);
        QuestionViewHolder viewHolder = new QuestionViewHolder(row);
        row.setTag(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder viewHolder, int i) {
        // Reads by adapter position. A null entry skips binding, so the recycled row keeps its
        // earlier content.
        final Questions question = questionsList.get(viewHolder.getAdapterPosition());
        if (question != null) {
            viewHolder.questionID.setText(String.valueOf(question.getQuestionID()));
            viewHolder.questionDes.setText(question.getQuestionDes());

            // Replaced on every bind, so a recycled row reports its current question.
            // setQuestionAdapterInterface must be called before any tap.
            viewHolder.questionDetailsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    questionAdapterInterface.getQuestionDetails(question.getQuestionID());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return questionsList.size();
    }

    private QuestionAdapterInterface questionAdapterInterface;

    public void setQuestionAdapterInterface(QuestionAdapterInterface listener){
        this.questionAdapterInterface = listener;
    }

    public interface QuestionAdapterInterface {
        void getQuestionDetails(int questionID);
    }
}
