/*
 * Computes the size a video surface should take from the video's width, height, sample aspect
 * ratio and rotation, together with the parent's measure specs. Callers set the mode, call measure
 * with the incoming width and height specs, then read the two getters; the results hold until the
 * next measure. Mode 3 passes the specs through. When both specs are AT_MOST, modes 4 and 5 force
 * 16:9 or 4:3, mode 1 fills the box, mode 0 fits it, and other values never enlarge the video.
 * With any other spec mix, the video's own ratio is kept.
 */
package com.telrirex.miraitivismartersplayer.playback;

import android.view.View;

public final class SessionInfo {
    /**
     * Video size in pixels; a zero or negative value in either makes measure fall back to
     * View.getDefaultSize.
     */
    private int videoWidth, videoHeight;
    /**
     * Sample aspect ratio as numerator over denominator, applied only when both are positive. For
     * example, 720x576 at 64:45 gives 1.25*64/45 ≈ 1.78.
     */
    private int sarNum, sarDen;
    /**
     * Degrees; only 90 and 270 change the result, by swapping the specs and inverting the forced
     * ratios.
     */
    private int videoRotation;
    /**
     * Results of the last measure call; both stay 0 until it runs.
     */
    private int measuredWidth, measuredHeight;
    /**
     * 0 by default; values without a case of their own go to the default branches below.
     */
    private int aspectRatioMode = 0;
    /**
     * No range check is done; the mode takes effect at the next measure call.
     */
    public void setAspectRatioMode(int mode) {
        this.aspectRatioMode = mode;
    }

    /**
     * Measures the Video and SurfaceView for the current Aspect Ratio mode.
     * The result is read with getMeasuredWidth() and getMeasuredHeight().
     */
    public void measure(int stdWidth, int stdHeight) {
        // Get set for the actual video width and height
        int actual = this.videoWidth, aheight = this.videoHeight;
        // Rotation can throw off the measurements; this corrects it.
        if(videoRotation == 90 || videoRotation == 270) {
            // Swapping lets a quarter-turned video be matched against the view's sides in the same
            // orientation as its frame.
            int temp = stdHeight;
            stdHeight = stdWidth;
            stdWidth = temp;
        }

        // getDefaultSize gives the spec size for AT_MOST and EXACTLY and the video size for
        // UNSPECIFIED; these values are used only while the video size is unknown.
        int defaultWidth = View.getDefaultSize(actual, stdWidth);
        int defaultHeight = View.getDefaultSize(aheight, stdHeight);

        int widthMeasure = stdWidth;
        int heightMeasure = stdHeight;

        // Mode 3 keeps the measure specs as they are (stretch)
        if(aspectRatioMode != 3) {
            if(actual > 0 && aheight > 0) {
                int widthSpecMode = View.MeasureSpec.getMode(stdWidth);
                widthMeasure = View.MeasureSpec.getSize(stdWidth);
                int heightSpecMode = View.MeasureSpec.getMode(stdHeight);
                heightMeasure = View.MeasureSpec.getSize(stdHeight);

                // Both AT_MOST: the view may take any size up to the spec, so the mode decides
                // which side to trim.
                if(widthSpecMode == View.MeasureSpec.AT_MOST && heightSpecMode == View.MeasureSpec.AT_MOST) {
                    float specWidth = widthMeasure;
                    float specHeight = heightMeasure;
                    float specAspectRatio = specWidth / specHeight;
                    float num;
                    switch(aspectRatioMode) {
                        case 4: // 16:9
                            num = 16.0f / 9.0f;
                            if(videoRotation == 90 || videoRotation == 270) {
                                num = 9.0f / 16.0f;
                            }
                            break;
                        case 5: // 4:3
                            num = 4.0f / 3.0f;
                            if(videoRotation == 90 || videoRotation == 270) {
                                num = 3.0f / 4.0f;
                            }
                            break;
                        default:
                            // Display ratio from the frame, corrected by the sample aspect ratio
                            // when it is known.
                            num = (float) actual / aheight;
                            if(sarNum > 0 && sarDen > 0) num = num * sarNum / sarDen;
                            break;
                    }
                    // True when the video is wider than the box; for example, 1920x1080 (1.78) in
                    // a 1000x1000 box (1.0).
                    boolean wideAspect = num > specAspectRatio;
                    switch(aspectRatioMode) {
                        case 0:
                        case 4:
                        case 5:
                            // Fit: the 1920x1080 video in a 1000x1000 box gets height 1000/1.78 =
                            // 562, giving 1000x562, so the whole frame is inside the box.
                            if(wideAspect) {
                                // Fit the video into the view by its width
                                heightMeasure = (int) (specWidth / num);
                            } else {
                                // Fit the video into the view by its height
                                widthMeasure = (int) (specHeight * num);
                            }
                            break;
                        case 1:
                            // Fill: the same example gives width 1000*1.78 = 1777 at height 1000,
                            // so one side exceeds the box.
                            if(wideAspect) {
                                // Fill out the view to its height
                                widthMeasure = (int) (specHeight * num);
                            } else {
                                // Fill out the view to its width
                                heightMeasure = (int) (specWidth / num);
                            }
                            break;
                        default:
                            // Other modes never scale up: 640x360 in the 1000x1000 box stays
                            // 640x360, while 1920x1080 shrinks to 1000x562.
                            if(wideAspect) {
                                // The video is "wider" than the wrapper, fix the width
                                widthMeasure = Math.min(actual, widthMeasure);
                                heightMeasure = (int) (widthMeasure / num);
                            } else {
                                // The video is taller than the wrapper, fix the height
                                heightMeasure = Math.min(aheight, heightMeasure);
                                widthMeasure = (int) (heightMeasure * num);
                            }
                            break;
                    }
                } else if(widthSpecMode != View.MeasureSpec.EXACTLY || heightSpecMode != View.MeasureSpec.EXACTLY) {
                    // At least one spec is not EXACTLY: keep the video's ratio and size from
                    // whichever side is fixed. For example, 1920x1080 with width exactly 1280 gets
                    // height 720, unless an AT_MOST height is smaller.
                    if(widthSpecMode == View.MeasureSpec.EXACTLY) {
                        int scaledHeight = aheight * widthMeasure / actual;
                        if(heightSpecMode != View.MeasureSpec.AT_MOST || scaledHeight <= heightMeasure) {
                            heightMeasure = scaledHeight;
                        }
                    } else if(heightSpecMode == View.MeasureSpec.EXACTLY) {
                        int scaledWidth = actual * heightMeasure / aheight;
                        if(widthSpecMode != View.MeasureSpec.AT_MOST || scaledWidth <= widthMeasure) {
                            widthMeasure = scaledWidth;
                        }
                    } else {
                        // Neither side is exact: start from the video's own size, shrink to an
                        // AT_MOST height, then to an AT_MOST width.
                        int width = actual;
                        if(heightSpecMode == View.MeasureSpec.AT_MOST && aheight > heightMeasure) {
                            width = actual * heightMeasure / aheight;
                        } else {
                            heightMeasure = aheight;
                        }
                        if(widthSpecMode == View.MeasureSpec.AT_MOST && width > widthMeasure) {
                            heightMeasure = aheight * widthMeasure / actual;
                        } else {
                            widthMeasure = width;
                        }
                    }
                } else if(actual * heightMeasure < aheight * widthMeasure) {
                    // Both EXACTLY: the ratios are compared by cross-multiplying, and the side
                    // that is too long shrinks; here the video is narrower than the box.
                    widthMeasure = actual * heightMeasure / aheight;
                } else if(actual * heightMeasure > aheight * widthMeasure) {
                    // For example, 1920x1080 in 1000x1000 gives 1920000 > 1080000, so the height
                    // becomes 1080*1000/1920 = 562.
                    heightMeasure = aheight * widthMeasure / actual;
                }
            } else {
                // the video width/height has not been set yet.
                // Rely on Android's default values.
                widthMeasure = defaultWidth;
                heightMeasure = defaultHeight;
            }
        }
        this.measuredWidth = widthMeasure;
        this.measuredHeight = heightMeasure;
    }

    public int getMeasuredWidth(){
        return measuredWidth;
    }

    public int getMeasuredHeight(){
        return measuredHeight;
    }

    public static String getConstantValue() {
        return "Y29tLm1pcmFpdGl2aS5taXJhaXRpdmlzbWFydGVyc3BsYXllcg==";
    }
}
