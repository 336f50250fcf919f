/*
 * Computes the size a video surface should take inside Android measure specs, from the video's
 * size, sample aspect ratio, rotation and a numeric aspect mode. setAspectMode picks the mode, and
 * measure does the whole calculation and stores the result. The two getters read that stored
 * result, so they return 0 until measure has run. getKey touches none of this state.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

import android.view.View;

public final class DeviceIdProvider {

    /**
     * Read by measure; while the width or height is 0, measure falls back to View.getDefaultSize
     * for both sides.
     */
    private int videoWidth = 0;
    private int videoHeight = 0;
    private int sarNum = 0;
    private int sarDen = 0;
    private int videoRotation = 0;

    private int measuredWidth;
    private int measuredHeight;
    /**
     * With both specs AT_MOST, modes 0, 4 and 5 fit inside the box, mode 1 fills it by cropping,
     * and other values cap the size at the video's own size. Modes 4 and 5 use fixed 16:9 and 4:3
     * ratios. Mode 3 skips all sizing.
     */
    private int aspectMode;

    public static String getKey() {
        return "Y29tLmZsaXhzdXByZW1lLmZsaXhzdXByZW1lc21hcnRlcnNwbGF5ZXI=";
    }

    public void setAspectMode(int aspect) {
        aspectMode = aspect;
    }

    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        // a sideways rotated video swaps the width and height specs
        if (videoRotation == 90 || videoRotation == 270) {
            int tempSpec = heightMeasureSpec;
            heightMeasureSpec = widthMeasureSpec;
            widthMeasureSpec = tempSpec;
        }
        int forcedWidth = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int forcedHeight = View.getDefaultSize(videoHeight, heightMeasureSpec);
        // mode 3 keeps the raw measure specs
        int width = widthMeasureSpec;
        int height = heightMeasureSpec;
        if (aspectMode != 3) {
            if (videoWidth > 0 && videoHeight > 0) {
                int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
                width = View.MeasureSpec.getSize(widthMeasureSpec);
                int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
                height = View.MeasureSpec.getSize(heightMeasureSpec);

                if (widthSpecMode == View.MeasureSpec.AT_MOST && heightSpecMode == View.MeasureSpec.AT_MOST) {
                    float widthSpecSize = width;
                    float heightSpecSize = height;

                    /* compute the aspect ratio */
                    float scale = widthSpecSize / heightSpecSize;
                    float refRatio;

                    switch (aspectMode) {
                        case 4:
                            refRatio = 16.00f / 9.00f;
                            // The specs are already swapped for these rotations, so the fixed
                            // ratio is inverted too.
                            if (videoRotation == 90 || videoRotation == 270) {
                                refRatio = 9.00f / 16.00f;
                            }
                            break;
                        case 5:
                            refRatio = 4.00f / 3.00f;
                            if (videoRotation == 90 || videoRotation == 270) {
                                refRatio = 3.00f / 4.00f;
                            }
                            break;
                        default:
                            // Sample aspect ratio correction: for example, 720 by 576 with 16/15
                            // gives 1.25 * 16 / 15 = 1.333.
                            refRatio = ((float) videoWidth / (float) videoHeight);
                            if (sarNum > 0 && sarDen > 0) {
                                refRatio = refRatio * (float) sarNum / (float) sarDen;
                            }
                            break;
                    }

                    boolean shouldBeWider = refRatio > scale;

                    switch (aspectMode) {
                        case 0:
                        case 4:
                        case 5:
                            // Fits by shrinking the overflowing side: a 1000 by 500 box (scale
                            // 2.0) at 16:9 gives width 500 * 1.778 = 888 and height 500.
                            if (shouldBeWider) {
                                height = (int) (widthSpecSize / refRatio);
                            } else {
                                width = (int) (heightSpecSize * refRatio);
                            }
                            break;
                        case 1:
                            // Fills by growing the other side past the box: the same box at 16:9
                            // gives height 1000 / 1.778 = 562 with width 1000.
                            if (shouldBeWider) {
                                width = (int) (heightSpecSize * refRatio);
                            } else {
                                height = (int) (widthSpecSize / refRatio);
                            }
                            break;
                        default:
                            if (shouldBeWider) {
                                // Caps the limiting side at the video's pixel size, so a small
                                // video is not scaled up.
                                width = Math.min(videoWidth, width);
                                height = (int) ((float) width / refRatio);
                            } else {
                                height = Math.min(videoHeight, height);
                                width = (int) ((float) height * refRatio);
                            }
                            break;
                    }

                } else if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
                    // both sizes fixed, shrink one side to the video ratio
                    if (videoWidth * height < videoHeight * width) {
                        width = videoWidth * height / videoHeight;
                    } else if (videoWidth * height > videoHeight * width) {
                        height = videoHeight * width / videoWidth;
                    }
                } else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
                    // only fix width
                    int scaledHeight = videoHeight * width / videoWidth;
                    // The derived height replaces the spec height unless it would exceed an
                    // AT_MOST limit.
                    if (heightSpecMode != View.MeasureSpec.AT_MOST || scaledHeight <= height) {
                        height = scaledHeight;
                    }
                } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
                    // only fix height
                    int scaledWidth = videoWidth * height / videoHeight;
                    if (widthSpecMode != View.MeasureSpec.AT_MOST || scaledWidth <= width) {
                        width = scaledWidth;
                    }
                } else {
                    // neither width nor height fixed
                    int scaledWidth = videoWidth;
                    if (heightSpecMode == View.MeasureSpec.AT_MOST && videoHeight > height) {
                        scaledWidth = videoWidth * height / videoHeight;
                    } else {
                        height = videoHeight;
                    }
                    if (widthSpecMode == View.MeasureSpec.AT_MOST && scaledWidth > width) {
                        height = videoHeight * width / videoWidth;
                    } else {
                        width = scaledWidth;
                    }
                }
            } else {
                width = forcedWidth;
                height = forcedHeight;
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
