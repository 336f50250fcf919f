/*
 * Plays an animated GIF resource by drawing a Movie frame on each draw pass. setGifResource
 * decodes the resource and requests layout so onMeasure can use the GIF's own size. onDraw picks
 * the frame from elapsed uptime and invalidates itself, so it keeps redrawing while a movie is
 * set.
 */
package com.solrodor.rubenreynasmatersplayer.transformers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class GifView extends View
{
    private Movie movie;
    private int gifResId;
    /**
     * Zero means no frame has been timed yet; the first updateFrameTime call records the start.
     */
    private long startTime;
    private int currentTime;// 相对时间(毫秒)

    public GifView(Context context)
    {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    private void updateFrameTime()
    {
        long systemCurrentTime = SystemClock.uptimeMillis();// 系统时间
        if (startTime == 0)
            startTime = systemCurrentTime;
        int duration = movie.duration();
        // A zero duration becomes 1000 ms so the modulo never divides by zero. For example, a
        // start at 5000, now 7500 and duration 1000 give frame time 500.
        duration = duration == 0 ? 1000 : duration;
        currentTime = (int) ((systemCurrentTime - startTime) % duration);
    }

    private void drawFrame(Canvas canvas)
    {
        if (movie == null)
            return;
        canvas.save();
        movie.setTime(currentTime);
        movie.draw(canvas, 0, 0);
        canvas.restore();
    }

    public void setGifResource(int resId)
    {
        gifResId = resId;
        movie = Movie.decodeStream(getResources().openRawResource(gifResId));
        requestLayout();// 尺寸变化,需要调用requestLayout()
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        if (movie != null)
        {
            updateFrameTime();
            drawFrame(canvas);
            invalidate();
        }
        else
        {
            drawFrame(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int width, height;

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

        // Measure specs from the parent are ignored, so the view always takes the GIF's size or
        // the suggested minimum.
        setMeasuredDimension(width, height);
    }

}
