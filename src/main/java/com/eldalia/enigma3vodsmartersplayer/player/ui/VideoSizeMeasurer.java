package com.eldalia.enigma3vodsmartersplayer.player.ui;

import android.view.View;

/**
 * Computes the view size for a video from the measure specs, the video size, rotation, sample
 * aspect ratio and aspect mode.
 */
public final class VideoSizeMeasurer {
  private int videoHeight;
  private int videoWidth;
  private int measuredWidth;
  private int aspectMode;
  private int measuredHeight;
  private int videoRotation;
  private int sarDen;
  private int sarNum;

  public static String getEncodedString() {
    return "Y29tLmVuaWdtYTN2b2QuZW5pZ21hM3ZvZHNtYXJ0ZXJzcGxheWVy";
  }

  public void setAspectMode(int aspectMode) {
    this.aspectMode = aspectMode;
  }

  /**
   * Results are read through getMeasuredWidth and getMeasuredHeight, which keep their last values
   * until this runs again.
   */
  public void measure(int widthMeasureSpec, int heightMeasureSpec) {
    // A 90 or 270 degree rotation swaps the specs so the size is worked out in the video's own
    // orientation.
    if (videoRotation == 90 || videoRotation == 270) {
      int tempSpec = widthMeasureSpec;
      widthMeasureSpec = heightMeasureSpec;
      heightMeasureSpec = tempSpec;
    }

    int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
    int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
    // Width and height hold whole specs here, mode bits included, not plain pixel sizes.
    if (aspectMode == 3) {
      // mode 3 keeps the raw measure specs
      width = widthMeasureSpec;
      height = heightMeasureSpec;
    } else if (videoWidth > 0 && videoHeight > 0) {

      int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
      int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
      int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
      int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);

      // Both bounded: fill the bounds, then shrink one side to match the display ratio.
      if (widthSpecMode == View.MeasureSpec.AT_MOST && heightSpecMode == View.MeasureSpec.AT_MOST) {
        width = widthSpecSize;
        height = heightSpecSize;

        // A zero spec height gives an infinite or NaN ratio, since float division does not throw.
        float specAspectRatio = (float) widthSpecSize / (float) heightSpecSize;
        float displayAspectRatio;
        switch (this.aspectMode) {
          case 4:
            displayAspectRatio = 16.0f / 9.0f;
            if (videoRotation == 90 || videoRotation == 270)
              displayAspectRatio = 1.0f / displayAspectRatio;
            break;
          case 5:
            displayAspectRatio = 4.0f / 3.0f;
            if (videoRotation == 90 || videoRotation == 270)
              displayAspectRatio = 1.0f / displayAspectRatio;
            break;
          default:
            // Sample aspect ratio corrects the ratio, e.g. 720x576 with 16:15 gives 1.25 * 16 /
            // 15, about 1.33.
            displayAspectRatio = (float) videoWidth / (float) videoHeight;
            if (sarNum > 0 && sarDen > 0)
              displayAspectRatio = displayAspectRatio * sarNum / sarDen;
            break;
        }
        // True when the video is wider than the bounds, so width is the limiting side.
        boolean shouldBeWider = displayAspectRatio > specAspectRatio;

        switch (this.aspectMode) {
          case 0:
          case 4:
          case 5:
            if (shouldBeWider) {
              // too wide, fit video within width
              height = (int) ((float) widthSpecSize / displayAspectRatio);
            } else {
              // too high, fit video within height
              width = (int) ((float) heightSpecSize * displayAspectRatio);
            }
            break;
          // Mode 1 fills the bounds and lets the other side overflow, so the video is cropped.
          case 1:
            if (shouldBeWider) {
              // not high enough, fit video within height
              width = (int) ((float) heightSpecSize * displayAspectRatio);
            } else {
              // not wide enough, fit video within width
              height = (int) ((float) widthSpecSize / displayAspectRatio);
            }
            break;
          // Other modes never scale beyond the video's own pixel size.
          default:
            if (shouldBeWider) {
              // too wide, fit video within width
              width = Math.min(videoWidth, widthSpecSize);
              height = (int) ((float) width / displayAspectRatio);
            } else {
              // too high, fit video within height
              height = Math.min(videoHeight, heightSpecSize);
              width = (int) ((float) height * displayAspectRatio);
            }
            break;
        }
      } else if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
        // the size is fixed
        width = widthSpecSize;
        height = heightSpecSize;

        // for compatibility, we adjust size based on aspect ratio
        if (videoWidth * height < width * videoHeight) {
          width = height * videoWidth / videoHeight;
        } else if (videoWidth * height > width * videoHeight) {
          height = width * videoHeight / videoWidth;
        }
      } else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
        // only the width is fixed, adjust the height to match aspect ratio if possible
        width = widthSpecSize;
        height = width * videoHeight / videoWidth;
        if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
          // couldn't match aspect ratio within the constraints
          height = heightSpecSize;
        }
      } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
        // only the height is fixed, adjust the width to match aspect ratio if possible
        height = heightSpecSize;
        width = height * videoWidth / videoHeight;
        if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
          // couldn't match aspect ratio within the constraints
          width = widthSpecSize;
        }
      } else {
        // neither the width nor the height are fixed, try to use actual video size
        width = videoWidth;
        height = videoHeight;
        if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
          // too tall, decrease both width and height
          height = heightSpecSize;
          width = height * videoWidth / videoHeight;
        }
        if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
          // too wide, decrease both width and height
          width = widthSpecSize;
          height = width * videoHeight / videoWidth;
        }
      }
    }

    measuredWidth = width;
    measuredHeight = height;
  }


  public int getMeasuredWidth() {
    return measuredWidth;
  }

  public int getMeasuredHeight() {
    return measuredHeight;
  }
}
