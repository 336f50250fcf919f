/*
 * Computes the size a video view should take from the video's pixel size, sample aspect ratio,
 * rotation and an aspect mode, in the manner of View.onMeasure. setAspectMode picks the rule, and
 * measure takes the parent's two measure specs and stores the result. getMeasuredWidth and
 * getMeasuredHeight read that result back, so they reflect the last measure call. A rotation of 90
 * or 270 swaps the specs before fitting.
 */
package com.dalrolio.topkatcinemasmatersplayer.player.controls;

import android.view.View;

public final class ProfileIds {

    private int videoWidth;
    private int videoHeight;
    private int measuredWidth;
    private int measuredHeight;
    /**
     * Sample aspect ratio as numerator over denominator; it is applied only when both parts are
     * positive, otherwise pixels count as square.
     */
    private int sarNum;
    private int sarDen;
    private int videoRotation;
    /**
     * Mode 3 passes the specs through. When both specs are AT_MOST, modes 0, 4 and 5 fit inside
     * the bounds, mode 1 fills them, and any other value caps the size at the video's own pixels;
     * modes 4 and 5 also force 16:9 and 4:3.
     */
    private int aspectMode;

    public static String getEncodedIdentifier() {
        return "Y29tLnRvcGthdGNpbmVtYS50b3BrYXRjaW5lbWFzbWF0ZXJzcGxheWVy";
    }

    public void setAspectMode(int aspectMode) {
        this.aspectMode = aspectMode;
    }

    public void measure(int widthMeasureSpec,
                        int heightMeasureSpec) {

        int adjustedWidthSpec = widthMeasureSpec;
        int adjustedHeightSpec = heightMeasureSpec;

        if (videoRotation == 90 || videoRotation == 270) {
            adjustedWidthSpec = heightMeasureSpec;
            adjustedHeightSpec = widthMeasureSpec;
        }

        // getDefaultSize returns the spec size for AT_MOST and EXACTLY and the video dimension for
        // UNSPECIFIED; these values are used only while the video size is unknown.
        int defaultWidth = View.getDefaultSize(videoWidth, adjustedWidthSpec);
        int defaultHeight = View.getDefaultSize(videoHeight, adjustedHeightSpec);

        // Mode 3 keeps the given measure specs unchanged
        int width = adjustedWidthSpec;
        int height = adjustedHeightSpec;

        int widthSpecMode;
        int heightSpecMode;

        float specAspectRatio;
        boolean widerView;
        float displayAspectRatio;

        if (aspectMode != 3) {
            if (videoWidth > 0 && videoHeight > 0) {

                widthSpecMode = View.MeasureSpec.getMode(adjustedWidthSpec);
                width = View.MeasureSpec.getSize(adjustedWidthSpec);
                heightSpecMode = View.MeasureSpec.getMode(adjustedHeightSpec);
                height = View.MeasureSpec.getSize(adjustedHeightSpec);

                // When both specs are AT_MOST, the aspect mode decides. Otherwise the size follows
                // the video ratio, and with both specs EXACTLY, cross-multiplying compares the
                // ratios: a 640x480 video in a fixed 1920x1080 view gives 640*1080 < 480*1920, so
                // width becomes 640*1080/480 = 1440.
                if (widthSpecMode == View.MeasureSpec.AT_MOST && heightSpecMode == View.MeasureSpec.AT_MOST) {
                    float specWidth = width;
                    float specHeight = height;
                    specAspectRatio = specWidth / specHeight;

                    switch (aspectMode) {
                        case 4:
                            displayAspectRatio = 16F / 9F;
                            if (videoRotation == 90 || videoRotation == 270) {
                                // 0.5625 is 9/16 and 0.75 is 3/4, the inverted ratios for a
                                // rotated picture.
                                displayAspectRatio = 0.5625F;
                            }
                            break;
                        case 5:
                            displayAspectRatio = 4F / 3F;
                            if (videoRotation == 90 || videoRotation == 270) {
                                displayAspectRatio = 0.75F;
                            }
                            break;
                        default:
                            displayAspectRatio = (float) videoWidth / (float) videoHeight;
                            if (sarNum > 0 && sarDen > 0) {
                                // Example: 720x576 with SAR 16:15 gives 1.25 * 16 / 15, about
                                // 1.333.
                                displayAspectRatio = displayAspectRatio * sarNum / sarDen;
                            }
                            break;
                    }
                    // Example: a 1200x600 video (2.0) in a 1920x1200 space (1.6) is the wider one.
                    widerView = displayAspectRatio > specAspectRatio;

                    switch (aspectMode) {
                        case 0:
                        case 4:
                        case 5:
                            // To fit, the side that limits keeps its spec size and the other
                            // shrinks; the 2.0 video in 1920x1200 becomes 1920x960.
                            if (widerView) {
                                height = (int) (specWidth / displayAspectRatio);
                            } else {
                                width = (int) (specHeight * displayAspectRatio);
                            }
                            break;
                        case 1:
                            // To fill, the other side grows past the spec instead; the same case
                            // gives 2400x1200, beyond the AT_MOST bound.
                            if (widerView) {
                                width = (int) (specHeight * displayAspectRatio);
                            } else {
                                height = (int) (specWidth / displayAspectRatio);
                            }
                            break;
                        default:
                            // The size never goes above the video's own pixels: the 1200x600 video
                            // in 1920x1200 stays 1200x600.
                            if (widerView) {
                                // limit to video width
                                width = Math.min(videoWidth, width);
                                height = (int) (width / displayAspectRatio);
                            } else {
                                // limit to video height
                                height = Math.min(videoHeight, height);
                                width = (int) (height * displayAspectRatio);
                            }
                            break;
                    }

                } else if (widthSpecMode != View.MeasureSpec.EXACTLY || heightSpecMode != View.MeasureSpec.EXACTLY) {
                    if (widthSpecMode == View.MeasureSpec.EXACTLY) {
                        // only the width is fixed, adjust the height to match aspect ratio if possible
                        int scaledHeight = videoHeight * width / videoWidth;
                        // Exact width: height scales in integer math, so 1280x720 at width 1000
                        // gives 562; the result is kept only if it fits an AT_MOST height.
                        if (heightSpecMode != View.MeasureSpec.AT_MOST || scaledHeight <= height) {
                            height = scaledHeight;
                        }
                    } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
                        // only the height is fixed, adjust the width to match aspect ratio if possible
                        int scaledWidth = videoWidth * height / videoHeight;
                        // Exact height: the width scales from it, unless the result would exceed
                        // an AT_MOST width.
                        if (widthSpecMode != View.MeasureSpec.AT_MOST || scaledWidth <= width) {
                            width = scaledWidth;
                        }
                    } else {
                        // neither the width nor the height are fixed, try to use actual video size
                        int scaledWidth = videoWidth;
                        // Neither exact: start from the video's own size, shrink it to fit an
                        // AT_MOST height, then shrink it to fit an AT_MOST width.
                        if (heightSpecMode == View.MeasureSpec.AT_MOST && videoHeight > height) {
                            // too tall, decrease the width
                            scaledWidth = videoWidth * height / videoHeight;
                        } else {
                            height = videoHeight;
                        }
                        if (widthSpecMode == View.MeasureSpec.AT_MOST && scaledWidth > width) {
                            // too wide, decrease the height
                            height = videoHeight * width / videoWidth;
                        } else {
                            width = scaledWidth;
                        }
                    }
                } else if (videoWidth * height < videoHeight * width) {
                    // both sizes are fixed, shrink the width to keep the aspect ratio
                    width = videoWidth * height / videoHeight;
                } else if (videoWidth * height > videoHeight * width) {
                    // both sizes are fixed, shrink the height to keep the aspect ratio
                    height = videoHeight * width / videoWidth;
                }
            } else {
                // no size yet, just adopt the given spec sizes
                width = defaultWidth;
                height = defaultHeight;
            }
        }
        // In mode 3 these are the packed specs, mode bits included, after any rotation swap.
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
