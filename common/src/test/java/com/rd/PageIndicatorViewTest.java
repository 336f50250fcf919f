/*
 * Lays out a PageIndicatorView at its own measured size after calling a(5) and b(1). It then sends
 * taps through dispatchTouchEvent and reads indicator.q() after each one.
 */
package com.rd;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageIndicatorViewTest {

    /**
     * A tap is a DOWN and an UP at the same time and point, with no movement between them.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void touchSelectsTheDotUnderIt() {
        PageIndicatorView view = new PageIndicatorView(RuntimeEnvironment.getApplication(), null);
        view.a(5);
        view.b(1);
        // UNSPECIFIED lets the view choose its own size and the layout uses exactly that, so
        // getHeight is the measured height.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // At density 1 a dot is 8 px wide with 8 px between dots: dot 3 spans x 48..56.
        tap(view, 52, 4);
        assertEquals(3, view.indicator.q());

        // Below the dots nothing is hit and the selection stays.
        tap(view, 20, view.getHeight() + 5);
        assertEquals(3, view.indicator.q());
    }
}
