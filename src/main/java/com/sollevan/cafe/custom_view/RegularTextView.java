/*
 * A text view that applies the regular font from fonts/Lato-Reg.otf in every constructor, whether
 * it is created in code or inflated from XML; the attrs and defStyle passed to init are not used.
 */
package com.sollevan.cafe.custom_view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RegularTextView extends AppCompatTextView {


    public RegularTextView(Context context) {
        super(context);
        init(null, 0);
    }

    public RegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RegularTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

        setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Lato-Reg.otf"));

    }

}
