/*
 * Plays an animated GIF resource with android.graphics.Movie: setGifResource decodes it and
 * requests a new layout, onMeasure sizes the view to the GIF, and each onDraw computes the frame
 * time, draws that frame and invalidates, so drawing repeats while a Movie is loaded.
 */
package com.dalrolio.topkatcinemasmatersplayer.ui.effects;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class GifImageView2 extends View
{
    private Movie movie;
    private int resourceId;
    /**
     * Zero until the first drawn frame, when updateTime records the uptime to count from.
     */
    private long startTime;
    private int currentTime;

    // Updates the playback time of the gif, looping over its duration.
    private void updateTime ()
    {
        long time = SystemClock.uptimeMillis();
        if (startTime == 0)
            startTime = time;
        // Example: started at 5000 ms and now 7300 ms with duration 1000 gives 2300 % 1000 = 300
        // ms into the loop; a zero duration becomes 1000 so the modulo never divides by zero.
        int duration = movie.duration();
        if (duration == 0)
            duration = 1000;
        currentTime = (int) ((time - startTime) % duration);
    }

    private void drawFrame (Canvas canvas)
    {
        if (movie == null)
            return;
        canvas.save();
        movie.setTime(currentTime);
        movie.draw(canvas, 0, 0);
        // Restores the canvas state saved above.
        canvas.restore();
    }

    public void setGifResource (int resourceId)
    {
        this.resourceId = resourceId;
        this.movie = Movie.decodeStream(getResources().openRawResource(this.resourceId));
        requestLayout();
    }

    @Override
    protected void onDraw (Canvas canvas)
    {
        if (movie != null)
        {
            updateTime();
            drawFrame(canvas);
            this.invalidate();
        }
        else
        {
            drawFrame(canvas);
        }
    }

    @Override
    protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec)
    {
        // Uses the GIF's own pixel size and ignores the parent's measure specs.
        int width;
        int height;
        if (movie != null)
        {
            width = movie.width();
            height = movie.height();
        }
        else
        {
            width = getSuggestedMinimumWidth();
            height = getSuggestedMinimumHeight();
        }
        setMeasuredDimension(width, height);
    }

    public GifImageView2 (Context context)
    {
        super(context);
    }

    public GifImageView2 (Context context, AttributeSet set)
    {
        super(context, set);
    }
}
