/*
 * Spaces items of a two-column grid evenly by splitting each item's left and right insets by
 * column; only the first row gets top spacing, and every item gets bottom spacing.
 */
package ui.player;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int position = holder != null ? holder.getAbsoluteAdapterPosition() : RecyclerView.NO_POSITION;
        int column = position % 2;
        int spacing = this.spacing;
        // Example with spacing 16: column 0 gets left 16 and right 8, column 1 gets left 8 and
        // right 16, so the gap between columns totals 16.
        outRect.left = spacing - (column * spacing) / 2;
        outRect.right = ((column + 1) * spacing) / 2;
        if (position < 2) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
