// Stand-in for the text reader library com.nurmemet.readbook (see a/b.java): the page style.
package com.nurmemet.readbook.c;

import android.content.Context;
import android.util.TypedValue;

public class f_2 {
    public final float textSize;

    /** The default style: 18sp text. */
    public f_2(Context context) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, context.getResources().getDisplayMetrics());
    }
}
