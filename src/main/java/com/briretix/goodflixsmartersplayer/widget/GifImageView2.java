/*
 * Plays an animated image resource as an android.graphics.Movie. Each onDraw draws the current
 * frame and invalidates, so the view keeps redrawing while a movie is loaded. setGifResource
 * decodes the resource, and onMeasure sizes the view to the movie.
 */
package com.briretix.goodflixsmartersplayer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class GifImageView2 extends View {

    private int currentTime;
    private Movie movie;
    private long startTime;
    private int resourceId;

    private void updateTime() {
        long curTime = SystemClock.uptimeMillis();
        // The first drawn frame fixes the start time, and later frames measure from it.
        if (this.startTime == 0) {
            this.startTime = curTime;
        }

        int duration = this.movie.duration();

        // A zero duration becomes 1000 ms, so the modulo below never divides by zero.
        if (duration == 0) {
            duration = 1000;
        }

        // Loops the animation: with a duration of 800 and 2500 ms elapsed, the frame time is 2500
        // % 800 = 100.
        this.currentTime = (int)((curTime - this.startTime) % duration);
    }

    private void drawMovie(Canvas canvas) {
        if (this.movie == null) {
            return;
        }
        canvas.save();
        this.movie.setTime(this.currentTime);
        this.movie.draw(canvas, 0, 0);
        // Restores the canvas state saved above.
        canvas.restore();
    }

    public void setGifResource(int resourceId) {
        this.resourceId = resourceId;
        // decodeStream returns null for data it cannot decode, and the view then draws nothing at
        // its suggested minimum size.
        this.movie = Movie.decodeStream(getResources().openRawResource(this.resourceId));
        requestLayout();
    }

    protected void onDraw(Canvas canvas) {
        if (this.movie != null) {
            updateTime();
            drawMovie(canvas);
            invalidate();
        } else {
            drawMovie(canvas);
        }
    }
    public GifImageView2(Context context){
        super(context);
    }
    public GifImageView2(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }
    public GifImageView2(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth=0,measuredHeight=0;
        if (this.movie != null) {
            measuredWidth = movie.width();
            measuredHeight = movie.height();
        } else {
            measuredWidth = getSuggestedMinimumWidth();
            measuredHeight = getSuggestedMinimumHeight();
        }
        setMeasuredDimension(measuredWidth,measuredHeight);
    }
}
