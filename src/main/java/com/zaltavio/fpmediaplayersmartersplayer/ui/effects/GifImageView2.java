/*
 * A View that plays an animated GIF with android.graphics.Movie. setGifResource decodes a raw
 * resource and asks for a new layout, so onMeasure can use the GIF's own size. While a movie is
 * loaded, each onDraw works out the playback time, draws that frame and calls invalidate, which
 * keeps redrawing in a loop.
 */
package com.zaltavio.fpmediaplayersmartersplayer.ui.effects;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class GifImageView2 extends View {
    private Movie movie;

    /**
     * Zero means playback has not started; the first updateTime sets it to the current uptime.
     */
    private long movieStartTime;
    private int currentTime;

    private int resourceId;

    public GifImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void updateTime(){
        long time = SystemClock.uptimeMillis();
        if(movieStartTime == 0){
            movieStartTime = time;
        }
        // A duration of zero is treated as 1000 ms, so the modulo below never divides by zero.
        int duration = movie.duration();
        if(duration == 0){
            duration = 1000;
        }
        // Elapsed time wraps to loop the animation. Started at 5000 and now at 7500 with a 1000 ms
        // duration gives frame time 500.
        currentTime = (int)((time - movieStartTime) % duration);

    }
    private void drawMovie(Canvas canvas){
        if(movie == null){
            return;
        }
        canvas.save();
        movie.setTime(currentTime);
        movie.draw(canvas,0,0);
        canvas.restore();
    }

    public void setGifResource(int resId) {
        resourceId = resId;
        movie = Movie.decodeStream(getResources().openRawResource(resourceId));
        // The new movie can change the view's size, so layout has to run again.
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas){
        if(movie != null){
            updateTime();
            drawMovie(canvas);
            // Asks for another draw right away, which keeps the GIF animating for as long as a
            // movie is set.
            invalidate();

        }else{
            drawMovie(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming measure specs are ignored. The size is the GIF's own size when one is
        // loaded, otherwise the suggested minimum.
        int w = 0;
        int h = 0;

        if(movie != null){
            w = movie.width();
            h = movie.height();
        }else{
            w = getSuggestedMinimumWidth();
            h = getSuggestedMinimumHeight();

        }

        setMeasuredDimension(w,h);
    }
}
