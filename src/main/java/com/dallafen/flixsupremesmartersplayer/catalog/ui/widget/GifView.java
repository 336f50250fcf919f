/*
 * Custom View that plays an animated GIF decoded from a raw resource with android.graphics.Movie.
 * setGifResource decodes the resource and requests layout, and onMeasure then sizes the view to
 * the GIF. Each onDraw advances the playback time, draws the frame and invalidates the view, so
 * drawing repeats for as long as a movie is set.
 */
package com.dallafen.flixsupremesmartersplayer.catalog.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class GifView extends View {

    private Movie movie;
    private int gifResId;
    private int currentTime;
    /**
     * Uptime of the first drawn frame; 0 means playback has not started yet.
     */
    private long movieStartTime;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void updateTime() {
        final long time = SystemClock.uptimeMillis();
        if (movieStartTime == 0) {
            movieStartTime = time;
        }
        // A movie without a duration loops every second
        int duration = movie.duration();
        if (duration == 0) {
            duration = 1000;
        }
        // Elapsed time wraps at the duration: with a 2500 ms GIF and 6000 ms elapsed, the frame at
        // 1000 ms is shown.
        currentTime = (int) ((time - movieStartTime) % duration);
    }

    private void drawFrame(Canvas canvas) {
        if (movie == null) {
            return;
        }
        canvas.save();
        movie.setTime(currentTime);
        movie.draw(canvas, 0, 0);
        // Restores the canvas state saved above.
        canvas.restore();
    }

    public void setGifResource(int gifId) {
        this.gifResId = gifId;
        movie = Movie.decodeStream(getResources().openRawResource(this.gifResId));
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie != null) {
            updateTime();
            drawFrame(canvas);
            // Requests another draw right away, which drives the animation loop.
            invalidate();
        } else {
            // Also reached when no movie is set; drawFrame then draws nothing.
            drawFrame(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minimumWidth;
        int minimumHeight;
        if (movie != null) {
            minimumWidth = movie.width();
            minimumHeight = movie.height();
        } else {
            minimumWidth = getSuggestedMinimumWidth();
            minimumHeight = getSuggestedMinimumHeight();
        }
        // The measure specs are ignored, so the view takes the GIF's own pixel size regardless of
        // what the parent offers.
        setMeasuredDimension(minimumWidth, minimumHeight);
    }
}
