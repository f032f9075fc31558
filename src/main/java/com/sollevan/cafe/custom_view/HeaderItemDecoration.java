/*
 * onDrawOver takes the adapter position of the first child. It walks back to the nearest position
 * that headerCheck marks as a header, then gets a view for that header that is bound, measured and
 * laid out outside the list. It draws that view at the list's top padding, unless a header row
 * crosses its lower edge, in which case it draws it shifted up. The adapter, the header holder and
 * its position are cached between draws. The data observer clears the header cache on any adapter
 * change, and the adapter is observed only from the first draw on.
 */
package com.sollevan.cafe.custom_view;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header of the section at the top of a RecyclerView drawn over the list ("sticky"
 * header). The next header pushes it up as it arrives; with shouldFadeOutHeader it also fades.
 */
public class HeaderItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * onDrawOver calls this with positions from the top child's position down to 0, and with the
     * position of a touching child, which may be RecyclerView.NO_POSITION (-1).
     */
    public interface HeaderCheck {
        boolean isHeader(int position);
    }

    private final boolean shouldFadeOutHeader;
    private final HeaderCheck headerCheck;

    /**
     * The adapter being observed; each draw compares it by identity with parent.getAdapter() to
     * notice a swap.
     */
    private RecyclerView.Adapter<?> cachedAdapter;
    /**
     * Holder and position are set and cleared together, so a non-null holder always matches
     * cachedHeaderPosition.
     */
    private RecyclerView.ViewHolder cachedHeader;
    private int cachedHeaderPosition = RecyclerView.NO_POSITION;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Any change may move or rebind the header, so it is built again on the next draw.
            cachedHeaderPosition = RecyclerView.NO_POSITION;
            cachedHeader = null;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    };

    public HeaderItemDecoration(RecyclerView parent, boolean shouldFadeOutHeader, HeaderCheck headerCheck) {
        this.shouldFadeOutHeader = shouldFadeOutHeader;
        this.headerCheck = headerCheck;
        // parent may have no adapter yet; the adapter's data observer is registered on the first
        // draw instead.
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Index 0 is the first laid-out child, which is the top row of a vertical list.
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }
        View headerView = getHeaderViewForItem(topChildPosition, parent);
        if (headerView == null) {
            return;
        }
        // The sticky header's lower edge in list coordinates. For example, a 48 px header with
        // paddingTop 16 gives 64.
        int contactPoint = headerView.getBottom() + parent.getPaddingTop();
        View childInContact = getChildInContact(parent, contactPoint);
        // Only a header row pushes the current one; ordinary rows slide underneath it.
        if (childInContact != null && headerCheck.isHeader(parent.getChildAdapterPosition(childInContact))) {
            moveHeader(c, headerView, childInContact, parent.getPaddingTop());
            return;
        }
        drawHeader(c, headerView, parent.getPaddingTop());
    }

    private View getHeaderViewForItem(int itemPosition, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return null;
        }
        if (adapter != cachedAdapter) {
            if (cachedAdapter != null) {
                cachedAdapter.unregisterAdapterDataObserver(dataObserver);
            }
            cachedAdapter = adapter;
            adapter.registerAdapterDataObserver(dataObserver);
            cachedHeader = null;
            cachedHeaderPosition = RecyclerView.NO_POSITION;
        }
        int headerPosition = itemPosition;
        // For example, with headers at 0 and 5, item 7 stops at 5. If no position from 7 down to 0
        // is a header, the loop ends at -1 and nothing is drawn.
        while (headerPosition >= 0 && !headerCheck.isHeader(headerPosition)) {
            headerPosition--;
        }
        if (headerPosition < 0) {
            cachedHeader = null;
            cachedHeaderPosition = RecyclerView.NO_POSITION;
            return null;
        }
        // A cache hit skips creating and binding a holder again on every frame.
        if (headerPosition == cachedHeaderPosition && cachedHeader != null) {
            return cachedHeader.itemView;
        }
        // The holder is created outside RecyclerView's pool and never recycled; it lives until the
        // cache is cleared.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(headerPosition));
        //noinspection unchecked
        adapter.onBindViewHolder(holder, headerPosition);
        fixLayoutSize(parent, holder.itemView);
        cachedHeader = holder;
        cachedHeaderPosition = headerPosition;
        return holder.itemView;
    }

    private void drawHeader(Canvas c, View header, int paddingTop) {
        c.save();
        c.translate(0, paddingTop);
        header.draw(c);
        c.restore();
    }

    private void moveHeader(Canvas c, View currentHeader, View nextHeader, int paddingTop) {
        int saveCount = c.save();
        if (shouldFadeOutHeader) {
            int height = currentHeader.getHeight();
            // The fraction of the header still showing, clamped to 0..1. With a 48 px header,
            // paddingTop 16 and the next header's top at 40, (40 - 16) / 48 = 0.5, so alpha is
            // 127. The height check avoids a division by zero.
            float alpha = height == 0 ? 1f : Math.max(0f, Math.min(1f, (nextHeader.getTop() - paddingTop) / (float) height));
            // saveLayerAlpha adds a layer after save(), and restoreToCount(saveCount) pops both.
            c.saveLayerAlpha(0, 0, c.getWidth(), c.getHeight(), (int) (alpha * 255));
        }
        // Puts the header's bottom on the next header's top. With top 40 and height 48 it shifts
        // by -8. paddingTop is not added here, unlike in drawHeader.
        c.translate(0, nextHeader.getTop() - currentHeader.getHeight());
        currentHeader.draw(c);
        c.restoreToCount(saveCount);
    }

    private View getChildInContact(RecyclerView parent, int contactPoint) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The comparison is strict, so a child whose edge lies exactly on contactPoint does
            // not count; the first child in child order that spans it wins.
            if (child.getTop() < contactPoint && child.getBottom() > contactPoint) {
                return child;
            }
        }
        return null;
    }

    /**
     * The header is never attached to the list, so it is measured and laid out here by hand to the
     * list's width.
     */
    private void fixLayoutSize(ViewGroup parent, View view) {
        // The width is fixed to the list's width; the height is UNSPECIFIED so the header takes
        // its own natural height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // getChildMeasureSpec subtracts the list's padding. Without layout params the header is
        // treated as match-parent wide and wrap-content high.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(),
                params != null ? params.width : ViewGroup.LayoutParams.MATCH_PARENT);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(),
                params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT);
        view.measure(childWidthSpec, childHeightSpec);
        // Laid out at 0,0 because drawHeader and moveHeader position it by translating the canvas.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
