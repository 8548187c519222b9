/*
 * Binds child profiles to swipeable cards. Each card shows the child's id, name, date of birth,
 * gender, an age computed from the birth date by Utils.calculateAge, and the profile bitmap. Every
 * action passes the child's id to the listener set through setChildSwipeListAdapterInterface, and
 * the long press also passes the bitmap already held in the model. setFilter replaces the backing
 * list with a copy and redraws.
 */
package com.syvotro.bairntrial.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvotro.bairntrial.R;
import com.syvotro.bairntrial.ViewHolder.ChildViewHolder;
import com.syvotro.bairntrial.models.ModelChild;
import com.syvotro.bairntrial.utils.Utils;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipeable child cards: delete notifies the listener, which asks first, a tap opens
 * assessments and a long press opens details.
 */
public class ChildSwipeListAdapter extends RecyclerSwipeAdapter<ChildViewHolder> {

    private Activity activity;
    private List<ModelChild> childrenList;
    private LayoutInflater layoutInflater;

    public ChildSwipeListAdapter(Activity activity, List<ModelChild> childrenList){
        this.activity = activity;
        this.childrenList = childrenList;
    }


    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The inflater is fetched once and reused for every row created later.
        if (layoutInflater == null) {
            layoutInflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        View row = layoutInflater.inflate(R.layout.card_list_view_children, viewGroup, false);
        ChildViewHolder viewHolder = new ChildViewHolder(row);
        row.setTag(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ChildViewHolder viewHolder, int i) {
        // Reads by adapter position; a null entry leaves the recycled card's old content and
        // listeners in place.
        final ModelChild child = childrenList.get(viewHolder.getAdapterPosition());
        if (child != null) {
            // The int id is converted to text first, because setText given an int treats it as a
            // string resource id.
            viewHolder.childID.setText(String.valueOf(child.getModelChildID()));
            viewHolder.childName.setText(child.getModelChildName());
            viewHolder.childDOB.setText(child.getModelChildDOB());
            viewHolder.childGender.setText(String.valueOf(child.getModelChildGender()));
            // Age is computed again from the birth-date string on every bind, so it follows the
            // current date rather than a stored value.
            viewHolder.childAge.setText(Utils.calculateAge(child.getModelChildDOB()));
            viewHolder.profileImage.setImageBitmap(child.getModelChildProfileImage());
            viewHolder.deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row stays until the listener's confirmation reloads the list.
                    childSwipeListAdapterInterface.deleteChild(child.getModelChildID());
                }
            });
            // Each bind replaces the tap and long-press listeners, so a recycled card acts on its
            // current child. The listener must be set before any touch.
            viewHolder.childDetailsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    childSwipeListAdapterInterface.getChildAssessments(child.getModelChildID());
                }
            });

            viewHolder.childDetailsLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    childSwipeListAdapterInterface.getChildDetails(child.getModelChildID(),
                            child.getModelChildProfileImage());
                    // Consumed, so lifting the finger does not also deliver a click.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return childrenList.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        // The swipe library finds each card's swipe layout by this id, and it is the same for
        // every position.
        return R.id.child_swipe_layout;
    }

    private ChildSwipeListAdapterInterface childSwipeListAdapterInterface;

    public void setChildSwipeListAdapterInterface(ChildSwipeListAdapterInterface listener){
        this.childSwipeListAdapterInterface = listener;
    }

    public interface ChildSwipeListAdapterInterface {
        void deleteChild(int childID);
        void getChildDetails(int childID, Bitmap profileImage);
        void getChildAssessments(int childID);
    }

    public void setFilter(List<ModelChild> searchingData) {
        // Copies into a new list, so later changes to searchingData do not affect the adapter. An
        // empty list shows no cards.
        childrenList = new ArrayList<>();
        childrenList.addAll(searchingData);
        notifyDataSetChanged();
    }
}
