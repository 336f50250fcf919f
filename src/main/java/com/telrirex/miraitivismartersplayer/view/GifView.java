/*
 * Draws an animated GIF from a raw resource using android.graphics.Movie. setGifResId decodes the
 * resource and requests a new layout, and onMeasure then sizes the view to the movie's own width
 * and height. onDraw advances the frame time, draws the frame at the top-left and invalidates to
 * schedule the next frame.
 */
package com.telrirex.miraitivismartersplayer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;

public class GifView extends View {
    private Movie movie;
    private int gifResId;
    private long startTime;
    private int currentTime;

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void updateCurrentTime() {
        long now = SystemClock.uptimeMillis();
        // The first frame drawn fixes the start time, so playback begins at 0.
        if (startTime == 0)
            startTime = now;
        int duration = movie.duration();
        // A zero duration would make the modulo below throw, so 1000 ms is used instead. For
        // example, 2500 ms after start with a duration of 1000 gives frame time 500.
        if (duration == 0)
            duration = 1000;
        currentTime = (int) ((now - startTime) % duration);
    }

    private void drawMovie(Canvas canvas) {
        if (movie == null) {
            return;
        }
        canvas.save();
        movie.setTime(currentTime);
        movie.draw(canvas, 0, 0);
        // Restores the canvas state saved above.
        canvas.restore();
    }

    public void setGifResId(int gifResId) {
        this.gifResId = gifResId;
        InputStream inputStream = getResources().openRawResource(this.gifResId);
        this.movie = Movie.decodeStream(inputStream);
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie != null) {
            updateCurrentTime();
            drawMovie(canvas);
            // Invalidating from onDraw keeps the view redrawing continuously while a movie is set.
            invalidate();
        } else
            drawMovie(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (movie != null) {
            width = movie.width();
            height = movie.height();
        } else {
            width = getSuggestedMinimumWidth();
            height = getSuggestedMinimumHeight();
        }
        setMeasuredDimension(width, height);
    }
}
