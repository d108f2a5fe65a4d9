// Stand-in for androidx RecyclerView: a vertical list (or grid) that shows one bound holder view per adapter position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** No recycling or scrolling: every position gets its own holder, rebuilt on notifyDataSetChanged. */
public class RecyclerView extends LinearLayout {
    private Adapter<?> adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) this.adapter.owner = null;
        this.adapter = adapter;
        if (adapter != null) adapter.owner = this;
        rebuild();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        rebuild();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void rebuild() {
        // Each rebuild creates and binds a holder for every position, while RecyclerView binds
        // only the positions in view.
        removeAllViews();
        if (adapter == null || layoutManager == null) return;
        Adapter raw = adapter;
        GridLayoutManager grid = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        LinearLayout row = null;
        int used = 0;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = raw.onCreateViewHolder(this, raw.getItemViewType(position));
            raw.onBindViewHolder(holder, position);
            View item = holder.itemView;
            if (grid == null) {
                addView(item);
                continue;
            }
            // A span size above spanCount is cut to spanCount, and one below 1 is raised to 1; the
            // real GridLayoutManager throws when an item needs more spans than spanCount.
            int span = Math.max(1, Math.min(grid.spanCount, grid.lookup.getSpanSize(position)));
            if (row == null || used + span > grid.spanCount) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                row.setWeightSum(grid.spanCount);
                addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                used = 0;
            }
            ViewGroup.LayoutParams params = item.getLayoutParams();
            int height = params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
            row.addView(item, new LayoutParams(0, height, span));
            used += span;
        }
    }

    /** Supplies the holders and binds them to positions. */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView owner;

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /** Rebuilds the list showing this adapter. */
        public final void notifyDataSetChanged() {
            if (owner != null) owner.rebuild();
        }
    }

    /** Holds the view of one position. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Arrangement of the items: LinearLayoutManager (one column) or GridLayoutManager (rows of spans). */
    public abstract static class LayoutManager {
    }
}
