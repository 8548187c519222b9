// Stand-in for the swipe layout library (package com.daimajia.swipe), written for this project:
// only the members the app calls.
package com.daimajia.swipe.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.daimajia.swipe.SwipeLayout;

/**
 * RecyclerView adapter whose rows hold a {@link SwipeLayout}. A row that is recycled gets its
 * swipe layout shut, so a reused row never shows up already open.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    /** Id of the SwipeLayout inside the row at position. */
    public abstract int getSwipeLayoutResourceId(int position);

    @Override public void onViewRecycled(VH holder) {
        super.onViewRecycled(holder);
        int position = Math.max(0, holder.getAdapterPosition());
        View swipe = holder.itemView.findViewById(getSwipeLayoutResourceId(position));
        if (swipe instanceof SwipeLayout) {
            ((SwipeLayout) swipe).close();
        }
    }
}
