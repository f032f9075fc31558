/*
 * Coordinator layout whose touch handling can be switched off, and which leaves mostly horizontal
 * drags to its children. With enableScrolling false it neither intercepts nor consumes touches.
 * Otherwise onInterceptTouchEvent tracks each gesture's path from its down event. It passes the
 * decision to the base layout only while vertical travel is at least as large as horizontal
 * travel.
 */
package com.sollevan.cafe.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SollevanCoordinatorLayout extends CoordinatorLayout {

    private boolean enableScrolling = true;

    public SollevanCoordinatorLayout(Context context) {
        super(context);
        init(context);
    }

    public SollevanCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SollevanCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public boolean isEnableScrolling() {
        return enableScrolling;
    }

    public void setEnableScrolling(boolean enableScrolling) {
        this.enableScrolling = enableScrolling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuit: when disabled, the base handler never sees the event and the touch is
        // reported as not consumed.
        return isEnableScrolling() && super.onTouchEvent(ev);
    }

    private int mSlop;
    private float mYDistance;
    private float mXDistance;
    private float mLastX;
    private float mLastY;

    private void init(Context context) {
        mSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isEnableScrolling()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts at its down point with zero totals.
                mYDistance = mXDistance = 0F;
                mLastX = event.getX();
                mLastY = event.getY();
                computeScroll();
                break;

            case MotionEvent.ACTION_MOVE:
                float currentX = event.getX();
                float currentY = event.getY();
                // Totals add absolute steps, so back-and-forth motion still counts: moves of
                // (+10,+2) then (-8,+3) give X 18 and Y 5, and the gesture is left to the
                // children.
                mXDistance += Math.abs(currentX - mLastX);
                mYDistance += Math.abs(currentY - mLastY);
                mLastX = currentX;
                mLastY = currentY;
                // mostly horizontal movement is not intercepted
                if (mXDistance > mYDistance) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
