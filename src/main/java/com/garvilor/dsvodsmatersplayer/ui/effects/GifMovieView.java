/*
 * Plays an animated GIF from a raw resource in a loop using android.graphics.Movie. setGifResource
 * decodes the stream and requests layout so that onMeasure sizes the view to the GIF. Each onDraw
 * picks the frame from elapsed uptime, draws it, and invalidates the view to schedule the next
 * frame.
 */
package com.garvilor.dsvodsmatersplayer.ui.effects;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class GifMovieView extends View {

  private Movie movie;


  /**
   * Uptime of the first drawn frame; zero means playback has not started yet.
   */
  private long startTime;
  private int currentTime;
  private int gifResId;

  public GifMovieView(Context context) {
    super(context);
  }

  public GifMovieView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (movie != null) {
      updateCurrentTime();
      drawFrame(canvas);
      invalidate();
    } else {
      // With no movie set, drawFrame draws nothing until setGifResource runs.
      drawFrame(canvas);
    }
  }

  private void updateCurrentTime() {
    long now = SystemClock.uptimeMillis();
    if (startTime == 0) {
      startTime = now;
    }
    int duration = movie.duration();
    // A zero duration is replaced by 1000 so the modulo below never divides by zero. For example,
    // 2500 ms elapsed with a duration of 1000 gives a frame time of 500.
    if (duration == 0) {
      duration = 1000;
    }
    currentTime = (int) ((now - startTime) % duration);
  }

  private void drawFrame(Canvas canvas) {
    if (movie == null) {
      return;
    }
    canvas.save();
    movie.setTime(currentTime);
    movie.draw(canvas, 0, 0);
    canvas.restore();
  }

  public void setGifResource(int resId) {
    this.gifResId = resId;
    movie = Movie.decodeStream(getResources().openRawResource(gifResId));
    requestLayout();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int w;
    int h;
    if (movie != null) {
      w = movie.width();
      h = movie.height();
    } else {
      w = getSuggestedMinimumWidth();
      h = getSuggestedMinimumHeight();
    }
    setMeasuredDimension(w, h);
  }

}
