// Stand-in for the page indicator library's PageIndicatorView (com.rd), not served by any
// registry: a row of dots with one selected. a(count) sets the number of dots and b(position)
// selects one; a touch on a dot selects it. Coordinates and hits come from the first commit's
// com.rd.d.a_2, reading the com.rd.b.b.a_2 model.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class PageIndicatorView extends View {

    private static final int UNSELECTED_COLOR = Color.parseColor("#B0BEC5");
    private static final int SELECTED_COLOR = Color.parseColor("#1E88E5");

    final com.rd.b.b.a_2 indicator = new com.rd.b.b.a_2();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Apart from handing attrs to View, the XML attributes are ignored here: radius, spacing and
     * outline are fixed at 4, 8 and 1 dp and the colors at the two constants, whereas the library
     * view reads its radius, padding and colors from its own attributes.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        indicator.setRadius(Math.round(4 * density));
        indicator.setPadding(Math.round(8 * density));
        indicator.setStroke(Math.round(density));
    }

    /** Sets the number of dots; the selection is kept inside the new range. */
    public void a(int count) {
        indicator.setCount(Math.max(count, 0));
        if (indicator.q() >= count) {
            indicator.l(Math.max(count - 1, 0));
        }
        requestLayout();
        invalidate();
    }

    /** Selects the dot at position, kept inside 0..count-1. */
    public void b(int position) {
        int last = indicator.t() - 1;
        indicator.l(Math.max(0, Math.min(position, last)));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = indicator.t();
        int dot = indicator.c() * 2 + indicator.i();
        int width = count > 0 ? count * dot + (count - 1) * indicator.d() : 0;
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(dot + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        indicator.setSize(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        indicator.setPaddingStart(getPaddingLeft(), getPaddingTop());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Dots are drawn with no selection animation, whereas the library view animates a change
        // of selection according to its animation type.
        for (int i = 0; i < indicator.t(); i++) {
            paint.setColor(i == indicator.q() ? SELECTED_COLOR : UNSELECTED_COLOR);
            canvas.drawCircle(com.rd.d.a_2.b(indicator, i), com.rd.d.a_2.c(indicator, i), indicator.c(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int position = com.rd.d.a_2.a(indicator, event.getX() - getPaddingLeft(), event.getY() - getPaddingTop());
            if (position >= 0) {
                b(position);
                performClick();
            }
        }
        return true;
    }
}
