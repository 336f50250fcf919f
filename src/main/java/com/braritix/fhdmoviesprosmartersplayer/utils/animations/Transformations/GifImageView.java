/*
 * Plays an animated GIF from a raw resource by drawing an android.graphics.Movie frame on each
 * draw pass. setGifResource decodes the stream and requests layout, and onMeasure then sizes the
 * view to the movie. onDraw picks the frame from elapsed uptime and calls invalidate, so drawing
 * repeats while a movie is set.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils.animations.Transformations;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class GifImageView extends View {

    private long startTime = 0;
    private Movie movie;
    private int resourceId;
    private int currentTime = 0;

    @SuppressLint("NewApi")
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // setLayerType exists from API 11, hence the version check; the view then draws into a
            // software layer.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    private void updateTime() {
        long now = SystemClock.uptimeMillis();

        // The first drawn frame fixes the start time, and a later setGifResource keeps it, so a
        // newly set GIF starts at whatever phase the elapsed time gives.
        if (startTime == 0) {
            startTime = now;
        }

        int duration = movie.duration();
        if (duration == 0) {
            duration = 1000;
        }

        // Elapsed time wraps at the duration: started at 5000 ms, now 7300 ms, 1000 ms long gives
        // frame time 300; a zero duration counts as 1000 ms.
        currentTime = (int) ((now - startTime) % duration);
    }

    private void drawMovie(Canvas canvas) {
        canvas.save();
        movie.setTime(currentTime);
        movie.draw(canvas, 0, 0);
        canvas.restore();
    }

    public void setGifResource(int resource){
        this.resourceId = resource;
        movie = Movie.decodeStream(getResources().openRawResource(resourceId));
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until a GIF resource has been set
        if (movie != null) {
            updateTime();
            drawMovie(canvas);
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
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
