/*
 * Holds the views of one child row for a RecyclerView: id, name, birth date, gender, age, profile
 * and delete images, the details layout and a swipe container. The constructor finds each view
 * once and registers a swipe listener on the container.
 */
package com.syvotro.bairntrial.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvotro.bairntrial.R;
import com.daimajia.swipe.SwipeLayout;

public class ChildViewHolder extends RecyclerView.ViewHolder {
    public TextView childID, childName, childDOB, childGender, childAge;
    public ImageView profileImage, deleteImage;
    /**
     * Private; it is used here only to attach the listener.
     */
    private SwipeLayout childSwipeLayout;
    public RelativeLayout childDetailsLayout;

    public ChildViewHolder(View itemView) {
        super(itemView);
        childID = itemView.findViewById(R.id.child_id);
        childName = itemView.findViewById(R.id.child_name);
        childDOB = itemView.findViewById(R.id.child_dob);
        childGender = itemView.findViewById(R.id.child_gender);
        childAge = itemView.findViewById(R.id.child_age);
        profileImage = itemView.findViewById(R.id.profile_image);
        deleteImage = itemView.findViewById(R.id.delete_image);
        childSwipeLayout = itemView.findViewById(R.id.child_swipe_layout);
        childDetailsLayout = itemView.findViewById(R.id.child_details_layout);
        // Throws a NullPointerException if the layout has no child_swipe_layout. All six callbacks
        // of the listener are empty, so swiping is handled only by the library's own behavior.
        childSwipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout swipeLayout) {

            }

            @Override
            public void onOpen(SwipeLayout swipeLayout) {

            }

            @Override
            public void onStartClose(SwipeLayout swipeLayout) {

            }

            @Override
            public void onClose(SwipeLayout swipeLayout) {

            }

            @Override
            public void onUpdate(SwipeLayout swipeLayout, int leftOffset, int topOffset) {

            }

            @Override
            public void onHandRelease(SwipeLayout swipeLayout, float xvel, float yvel) {

            }
        });

    }
}
