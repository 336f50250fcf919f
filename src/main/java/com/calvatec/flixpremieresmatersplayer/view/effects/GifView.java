package com.calvatec.flixpremieresmatersplayer.view.effects;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plays a GIF from a raw resource with Movie, redrawing itself every frame while a movie is
 * loaded.
 */
public class GifView extends View {
    private Movie movie;
    private int resourceId;
    private int currentTime;
    private long movieStartTime;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Draws the current frame of the gif on the canvas
    private void drawFrame(Canvas canvas){
        if (movie == null) {
            return;
        }
        canvas.save();
        // currentTime must already be inside the movie's duration; updateCurrentTime keeps it
        // there.
        movie.setTime(currentTime);
        movie.draw(canvas, 0, 0);
        // Restores the canvas state saved above.
        canvas.restore();
    }

    // Update the current time within the duration of the gif
    private void updateCurrentTime(){
        long currentTime = SystemClock.uptimeMillis();
        // The first frame fixes the start time, so playback starts at zero on the first draw.
        if (movieStartTime == 0){
            this.movieStartTime = currentTime;
        }
        int duration = movie.duration();
        if (duration == 0){
            duration = 1000; // Fall back to 1 second when the gif reports no duration
        }
        // The remainder loops playback: 2500 ms elapsed on a 1000 ms gif gives frame time 500.
        this.currentTime = (int) ((currentTime - movieStartTime) % duration);
    }

    /**
     * This is the only function which is required to be called by the end-user of this @GifView class
     * Re-load a new gif whenever this function is called
     * @param resourceId raw resource id of the gif
     */
    public void setGifResource(int resourceId){
        this.resourceId = resourceId;
        // Replacing the movie does not reset movieStartTime, so a new gif starts mid-loop relative
        // to the first start.
        movie = Movie.decodeStream(getResources().openRawResource(this.resourceId));
        // The measured size depends on the movie, so a new layout pass is needed.
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie != null){
            updateCurrentTime();
            drawFrame(canvas);
            // Requesting another draw from onDraw keeps the animation running for as long as the
            // view is drawn.
            invalidate(); // Trigger re-running the drawing loop
        }else{
            // Reached only when no gif has been set; drawFrame then draws nothing.
            drawFrame(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        if (movie != null){
            // The view takes the gif's own pixel size and ignores the measure specs.
            width = movie.width();
            height = movie.height();
        }else{
            width = getSuggestedMinimumWidth();
            height = getSuggestedMinimumHeight();
        }
        setMeasuredDimension(width, height); //The dimensions of the gif to used by the layout
    }
}
