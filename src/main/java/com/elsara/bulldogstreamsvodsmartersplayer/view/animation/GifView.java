/*
 * Plays an animated image decoded into a Movie from a raw resource. setMovieResource decodes it
 * and requests layout, and onMeasure sizes the view to the movie's frame. onDraw works out the
 * frame time from the uptime clock, draws that frame and invalidates itself, so drawing repeats
 * continually. With no movie it measures to its minimum size and draws nothing.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.view.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class GifView extends View {

    private int currentTime;
    private Movie movie;
    private int movieResId;
    /**
     * Uptime in milliseconds at the first drawn frame; 0 means playback has not started.
     */
    private long movieStart;

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void updateFrame() {
        long now = SystemClock.uptimeMillis();
        if(this.movieStart == 0L) {
            this.movieStart = now;
        }
        int dur = this.movie.duration();
        // A zero duration becomes 1000 so the modulo below never divides by zero.
        if(dur == 0) {
            dur = 1000;
        }
        // Elapsed time wraps at the duration: 2500 ms elapsed with a 1000 ms duration gives frame
        // time 500, so the animation loops.
        this.currentTime = (int)((now - this.movieStart) % (long)dur);
    }

    /**
     * Does nothing while movie is null. The canvas state is saved before drawing and restored
     * after.
     */
    private void drawFrame(Canvas canvas) {
        if (this.movie == null) {
            return;
        }
        canvas.save();
        this.movie.setTime(this.currentTime);
        this.movie.draw(canvas, 0.0F, 0.0F);
        canvas.restore();
    }

    public void setMovieResource(int movieResId) {
        this.movieResId = movieResId;
        this.movie = Movie.decodeStream(this.getResources().openRawResource(this.movieResId));
        this.requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(this.movie != null) {
            this.updateFrame();
            this.drawFrame(canvas);
            // Requests the next draw at once, which keeps the animation running.
            this.invalidate();
        } else {
            this.drawFrame(canvas);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w;
        int h;
        if(this.movie != null) {
            w = this.movie.width();
            h = this.movie.height();
        } else {
            w = this.getSuggestedMinimumWidth();
            h = this.getSuggestedMinimumHeight();
        }

        // The parent's measure specs are not consulted.
        this.setMeasuredDimension(w, h);
    }


}
