/*
 * Plays an animated GIF from a raw resource using android.graphics.Movie. setGifResource decodes
 * the stream and requests layout so onMeasure can size the view to the GIF's own width and height.
 * Each onDraw picks the frame time from elapsed uptime and calls invalidate to schedule the next
 * draw, which loops the animation.
 */
package com.belvirio.streambondmyrootsmartersplayer.ui.effects;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class GifView extends View {

  private Movie movie;
  /**
   * Zero until the first frame is drawn, then the uptime of that draw; frame times are measured
   * from it.
   */
  private long startTime;
  private int gifResId;
  private int movieTime;

  public GifView(Context context) {
    super(context);
  }

  public GifView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private void updateMovieTime() {
    long currentTime = SystemClock.uptimeMillis();

    if (startTime == 0) {
      startTime = currentTime;
    }

    int duration = movie.duration();
    // A GIF reporting zero duration is treated as one second, so the modulo below never divides by
    // zero. For example, 2500 ms elapsed with a 1000 ms GIF gives frame time 500.
    duration = (duration == 0) ? 1000 : duration;

    movieTime = (int) ((currentTime - startTime) % duration);
  }

  private void drawFrame(Canvas canvas) {
    if (movie == null) {
      return;
    }
    canvas.save();
    movie.setTime(movieTime);
    movie.draw(canvas, 0, 0);
    canvas.restore();
  }

  public void setGifResource(int resId) {
    gifResId = resId;
    movie = Movie.decodeStream(getResources().openRawResource(gifResId));
    requestLayout();
  }

  @Override protected void onDraw(Canvas canvas) {
    if (movie != null) {
      updateMovieTime();
      drawFrame(canvas);
      invalidate();
    } else {
      // With no GIF loaded, nothing is drawn and no further redraw is scheduled.
      drawFrame(canvas);
    }
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int measuredWidth;
    int measuredHeight;

    // The parent's measure specs are ignored, and the GIF's own size is used as it is.
    if (movie != null) {
      measuredWidth = movie.width();
      measuredHeight = movie.height();
    } else {
      measuredWidth = getSuggestedMinimumWidth();
      measuredHeight = getSuggestedMinimumHeight();
    }

    setMeasuredDimension(measuredWidth, measuredHeight);
  }
}
