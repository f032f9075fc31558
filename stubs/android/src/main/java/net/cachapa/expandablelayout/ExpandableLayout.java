/*
 * Stand-in for net.cachapa.expandablelayout.ExpandableLayout (not served by any registry here):
 * only the members the app calls. It starts collapsed; collapsed is GONE and expanded is VISIBLE,
 * with no animation. A change asked with animate first reports EXPANDING or COLLAPSING, then the
 * listener gets the final EXPANDED or COLLAPSED.
 */
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    private boolean expanded;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public void toggle() {
        setExpanded(!expanded, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand == expanded) {
            return;
        }
        expanded = expand;
        if (animate && listener != null) {
            listener.onExpansionUpdate(expand ? 0f : 1f, expand ? State.EXPANDING : State.COLLAPSING);
        }
        setVisibility(expand ? VISIBLE : GONE);
        if (listener != null) {
            listener.onExpansionUpdate(expand ? 1f : 0f, expand ? State.EXPANDED : State.COLLAPSED);
        }
    }

    public interface OnExpansionUpdateListener {

        void onExpansionUpdate(float expansionFraction, int state);
    }

    public static class State {

        public static final int COLLAPSING = 0;
        public static final int COLLAPSED = 1;
        public static final int EXPANDING = 2;
        public static final int EXPANDED = 3;
    }
}
