/*
 * Decodes a GIF raw resource into a Movie and sizes the view to the movie's own width and height.
 * Each onDraw picks the frame for the time since the first draw, then asks for another draw, so
 * the animation keeps running.
 */
package com.eldalia.enigma3vodsmartersplayer.ui.effects;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * The loading animation: plays a GIF resource by drawing the frame of the elapsed time on every
 * draw pass.
 */
public class GifView extends View {
    private Movie movie;
    /**
     * Zero until the first onDraw that has a movie; later frames are timed from it.
     */
    private long startTime;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGifResource(int resId) {
        movie = Movie.decodeStream(getResources().openRawResource(resId));
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie != null) {
            setMeasuredDimension(movie.width(), movie.height());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (startTime == 0) {
            startTime = now;
        }
        // A zero duration would make the modulo below divide by zero, so 1000 is used; e.g. 2500
        // ms elapsed on a 1000 ms movie sets time 500.
        int duration = movie.duration() == 0 ? 1000 : movie.duration();
        movie.setTime((int) ((now - startTime) % duration));
        movie.draw(canvas, 0, 0);
        invalidate();
    }
}
