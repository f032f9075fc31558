/*
 * Rows are TextViews in one LinearLayout, the ScrollView's single child, and once a row height is
 * known the view is sized to exactly 2*offset+1 rows. Lifting or cancelling a touch starts a 50 ms
 * poll that waits until two checks see the same scroll position, then rounds to the nearest row,
 * snaps there and calls select. Scrolling itself only recolors rows. The listener is called only
 * from select, which runs after a settle or in updateDataSet.
 */
package com.sollevan.cafe.custom_view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: items scroll past a middle row, and the row that settles there is the
 * selected one. offset blank rows above and below let the first and last items reach the middle.
 */
public class WheelView extends ScrollView {

    /**
     * onSelected is empty by default; a caller overrides it to receive the clamped index and the
     * item text.
     */
    public static class OnWheelViewListener {
        public void onSelected(int selectedIndex, String item) {
        }
    }

    private static final int SELECTED_COLOR = Color.parseColor("#212121");
    private static final int UNSELECTED_COLOR = Color.parseColor("#9E9E9E");
    private static final long SETTLE_CHECK_DELAY = 50;

    private LinearLayout views;
    private List<String> items = new ArrayList<>();
    private int offset = 1;
    private int selectedIndex = 0;
    private int itemHeight = 0;
    /**
     * Scroll position seen by the previous settle check; the poll stops once the current position
     * equals it.
     */
    private int lastScrollY;
    private OnWheelViewListener onWheelViewListener;

    private final Runnable settleCheck = new Runnable() {
        @Override
        public void run() {
            int scrollY = getScrollY();
            // Still moving, for example during a fling after the finger lifts, so check again in
            // 50 ms.
            if (scrollY != lastScrollY) {
                lastScrollY = scrollY;
                postDelayed(this, SETTLE_CHECK_DELAY);
                return;
            }
            // No row has been built, so there is no row height to snap to.
            if (itemHeight == 0) {
                return;
            }
            // Picks the nearest row. With itemHeight 60 and scrollY 95, 95/60 is about 1.58, which
            // rounds to 2, so the view scrolls to 120 and item 2 sits in the middle row.
            int index = Math.round(scrollY / (float) itemHeight);
            smoothScrollTo(0, index * itemHeight);
            select(index);
        }
    };

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        views = new LinearLayout(getContext());
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setItems(List<String> list) {
        // The list is copied, so later changes to the caller's list do not reach the view.
        // Selection resets to 0 without scrolling or notifying; updateDataSet adds both.
        items = new ArrayList<>(list);
        selectedIndex = 0;
        refresh();
    }

    /**
     * Replaces the items and moves back to the first one, which is reported as selected.
     */
    public void updateDataSet(ArrayList<String> list) {
        setItems(list);
        scrollTo(0, 0);
        select(0);
    }

    public void setOffset(int offset) {
        this.offset = offset;
        refresh();
    }

    public OnWheelViewListener getOnWheelViewListener() {
        return onWheelViewListener;
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    /**
     * The item in the middle row, or "" when there are no items.
     */
    public String getSelectedItem() {
        return items.isEmpty() ? "" : items.get(selectedIndex);
    }

    private void refresh() {
        views.removeAllViews();
        // With offset 1 and three items this builds five rows, with the items at children 1 to 3,
        // so child i shows item i - offset.
        for (int i = 0; i < offset; i++) {
            views.addView(createItemView(""));
        }
        for (String item : items) {
            views.addView(createItemView(item));
        }
        for (int i = 0; i < offset; i++) {
            views.addView(createItemView(""));
        }
        updateItemColors();
        requestLayout();
    }

    private TextView createItemView(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tv.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        tv.setPadding(padding, padding, padding, padding);
        tv.setText(text);
        // The row height is measured once, unconstrained, from the first row built, and is then
        // used for every snap and for the view height.
        if (itemHeight == 0) {
            tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = tv.getMeasuredHeight();
        }
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for the middle row and offset rows on each side.
        if (itemHeight > 0) {
            // With offset 1 and itemHeight 60 the view is 60 * 3 = 180 px; before any row exists
            // the parent's spec is kept.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Recolors on every scroll step, snaps included, so the highlight follows the middle row
        // while dragging; selectedIndex does not change here.
        updateItemColors();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Starting point for the settle poll; super still handles the drag and the fling.
            lastScrollY = getScrollY();
            postDelayed(settleCheck, SETTLE_CHECK_DELAY);
        }
        return super.onTouchEvent(ev);
    }

    private void select(int index) {
        if (items.isEmpty()) {
            return;
        }
        // Clamped into the item range: 7 with five items becomes 4, and -1 becomes 0.
        selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
        updateItemColors();
        if (onWheelViewListener != null) {
            onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }

    private void updateItemColors() {
        // Index of the item under the middle row, taken from the scroll position; selectedIndex
        // stands in while no row height is known.
        int middle = itemHeight == 0 ? selectedIndex : Math.round(getScrollY() / (float) itemHeight);
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView tv = (TextView) views.getChildAt(i);
            tv.setTextColor(i - offset == middle ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
    }
}
