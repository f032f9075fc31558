/*
 * Text view that applies the Lato bold font asset at fonts/Lato-Bol.otf from every constructor.
 * Each instance loads the typeface anew from assets; init receives the attributes and style but
 * sets only the typeface.
 */
package com.sollevan.cafe.custom_view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BoldTextView extends AppCompatTextView {
    public BoldTextView(Context context) {
        super(context);
        init(null, 0);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        Typeface tf = Typeface.createFromAsset(getResources().getAssets(), "fonts/Lato-Bol.otf");
        setTypeface(tf);
    }
}
