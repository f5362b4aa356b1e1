// Stand-in for the text reader library com.nurmemet.readbook (see a/b.java): shows the reader's
// text one page at a time; a tap on the right half turns forward, on the left half back.
package com.nurmemet.readbook.widget;

import android.content.Context;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.nurmemet.readbook.a.b;
import com.nurmemet.readbook.b.a;

import java.util.ArrayList;
import java.util.List;

public class NurReaderView extends TextView {
    private final List<Integer> pageStarts = new ArrayList<>();
    private String text = "";
    private int page;
    private a listener;

    public NurReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageStarts.add(0);
    }

    public void h(b reader) {
        String title = reader.e();
        text = (title == null || title.isEmpty() ? "" : title + "\n") + reader.b();
        setTextSize(TypedValue.COMPLEX_UNIT_PX, reader.getStyle().textSize);
        setTextDirection(reader.isRightToLeft() ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
        page = 0;
        paginate();
    }

    public void setmPageChangeListeners(a listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        paginate();
    }

    /** Splits the text where the lines stop fitting the view's height. */
    private void paginate() {
        pageStarts.clear();
        pageStarts.add(0);
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        if (width > 0 && height > 0) {
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                    .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier()).build();
            int pageTop = 0;
            for (int line = 1; line < layout.getLineCount(); line++) {
                if (layout.getLineBottom(line) - pageTop > height) {
                    pageStarts.add(layout.getLineStart(line));
                    pageTop = layout.getLineTop(line);
                }
            }
        }
        page = Math.min(page, pageStarts.size() - 1);
        showPage();
    }

    private void showPage() {
        int end = page + 1 < pageStarts.size() ? pageStarts.get(page + 1) : text.length();
        setText(text.substring(pageStarts.get(page), end));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int next = page + (event.getX() > getWidth() / 2f ? 1 : -1);
            if (next >= 0 && next < pageStarts.size()) {
                page = next;
                showPage();
                if (listener != null) {
                    listener.b(page, pageStarts.size(), (page + 1f) / pageStarts.size());
                }
            }
        }
        return true;
    }
}
