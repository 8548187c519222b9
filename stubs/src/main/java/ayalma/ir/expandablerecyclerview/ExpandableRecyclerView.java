// Stand-in for the ExpandableRecyclerView library (package ayalma.ir.expandablerecyclerview),
// written for this project: only the members the app calls.
package ayalma.ir.expandablerecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

/** A RecyclerView meant to show an {@link Adapter} of groups that expand to their children. */
public class ExpandableRecyclerView extends RecyclerView {

    public ExpandableRecyclerView(Context context) {
        super(context);
    }

    public ExpandableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Lays groups out as rows, each followed by its children's rows while it is expanded. All
     * groups start collapsed; a tap on a group row shows its children, a second tap hides them.
     *
     * @param <CVH> child view holder
     * @param <GVH> group view holder
     * @param <C>   child item
     * @param <G>   group item
     */
    public static abstract class Adapter<CVH extends RecyclerView.ViewHolder,
            GVH extends RecyclerView.ViewHolder, C, G> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        // Group rows use view type 0; a child's own type t is stored as 2t+1 (odd).
        private static final int GROUP_TYPE = 0;

        private final Set<Integer> expandedGroups = new HashSet<>();

        public abstract int getGroupItemCount();

        public abstract int getChildItemCount(int group);

        public abstract G getGroupItem(int group);

        public abstract C getChildItem(int group, int child);

        protected abstract GVH onCreateGroupViewHolder(ViewGroup parent);

        protected abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

        /** View type of a child row; all children share type 0 unless overridden. */
        public int getChildItemViewType(int group, int position) {
            return 0;
        }

        /** Makes a tap on the group row expand or collapse that group. */
        public void onBindGroupViewHolder(final GVH holder, int group) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    toggle(holder.getAdapterPosition());
                }
            });
        }

        /** Nothing to do for a child row here; overrides fill in its views. */
        public void onBindChildViewHolder(CVH holder, int group, int position) {
        }

        @Override public int getItemCount() {
            int count = 0;
            for (int g = 0; g < getGroupItemCount(); g++) {
                count += 1 + (expandedGroups.contains(g) ? getChildItemCount(g) : 0);
            }
            return count;
        }

        @Override public int getItemViewType(int position) {
            int[] at = locate(position);
            return at[1] < 0 ? GROUP_TYPE : 2 * getChildItemViewType(at[0], at[1]) + 1;
        }

        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return viewType == GROUP_TYPE
                    ? onCreateGroupViewHolder(parent)
                    : onCreateChildViewHolder(parent, (viewType - 1) / 2);
        }

        @SuppressWarnings("unchecked")
        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int[] at = locate(position);
            if (at[1] < 0) {
                onBindGroupViewHolder((GVH) holder, at[0]);
            } else {
                onBindChildViewHolder((CVH) holder, at[0], at[1]);
            }
        }

        /** Returns {group, child} for an adapter position; child is -1 for the group row itself. */
        private int[] locate(int position) {
            int row = 0;
            for (int g = 0; g < getGroupItemCount(); g++) {
                if (row == position) {
                    return new int[] {g, -1};
                }
                row++;
                int children = expandedGroups.contains(g) ? getChildItemCount(g) : 0;
                if (position < row + children) {
                    return new int[] {g, position - row};
                }
                row += children;
            }
            throw new IndexOutOfBoundsException("No row at position " + position);
        }

        private void toggle(int position) {
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            int group = locate(position)[0];
            int children = getChildItemCount(group);
            if (expandedGroups.remove(group)) {
                notifyItemRangeRemoved(position + 1, children);
            } else {
                expandedGroups.add(group);
                notifyItemRangeInserted(position + 1, children);
            }
        }
    }
}
