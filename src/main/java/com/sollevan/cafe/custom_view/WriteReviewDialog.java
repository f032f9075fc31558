package com.sollevan.cafe.custom_view;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog for writing a review. CafeDetailPageActivity keeps a field of this type and dismisses it
 * when reviews arrive; reviews are written in WriteReviewActivity.
 */
public class WriteReviewDialog extends Dialog {

    public WriteReviewDialog(Context context) {
        super(context);
    }
}
