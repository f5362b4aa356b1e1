// Stand-in for the text reader library com.nurmemet.readbook, which no registry here serves: the
// reader whose text NurReaderView shows, under the name the app calls it.
package com.nurmemet.readbook.a;

import android.content.Context;

import com.nurmemet.readbook.c.f_2;

public abstract class b {
    private final Context context;
    private f_2 style;
    private boolean rightToLeft;

    public b(Context context) {
        this.context = context;
    }

    /** The whole text to read. */
    public abstract String b();

    /** The title shown above the text; empty for none. */
    public abstract String e();

    /** Sets the page style: the text size. */
    public void g(f_2 style) {
        this.style = style;
    }

    /** Sets whether the text runs right to left. */
    public void h(boolean rightToLeft) {
        this.rightToLeft = rightToLeft;
    }

    public f_2 getStyle() {
        return style != null ? style : new f_2(context);
    }

    public boolean isRightToLeft() {
        return rightToLeft;
    }
}
