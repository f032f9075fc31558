package com.sollevan.cafe.custom_view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.TextViewCompat;

import com.sollevan.cafe.R;

/**
 * Toolbar whose title is drawn centred in a TextView of its own instead of next to the navigation
 * icon.
 */
public class CenteredToolbar extends Toolbar {

    private TextView titleView;
    /**
     * A title colour given before the centred view exists (from XML, during Toolbar's constructor).
     */
    private ColorStateList titleColor;

    public CenteredToolbar(Context context) {
        super(context);
        init();
    }

    public CenteredToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CenteredToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Toolbar's constructor may already have set a title from XML; it moves to the centred view.
        CharSequence title = super.getTitle();
        super.setTitle(null);
        titleView = new TextView(getContext());
        TextViewCompat.setTextAppearance(titleView, R.style.TextAppearance_AppCompat_Widget_ActionBar_Title);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(title);
        if (titleColor != null) {
            titleView.setTextColor(titleColor);
        }
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void setTitle(CharSequence title) {
        if (titleView == null) {
            super.setTitle(title);
        } else {
            titleView.setText(title);
        }
    }

    @Override
    public CharSequence getTitle() {
        return titleView == null ? super.getTitle() : titleView.getText();
    }

    @Override
    public void setTitleTextColor(int color) {
        setTitleTextColor(ColorStateList.valueOf(color));
    }

    @Override
    public void setTitleTextColor(ColorStateList color) {
        if (titleView == null) {
            titleColor = color;
        } else {
            titleView.setTextColor(color);
        }
    }
}
