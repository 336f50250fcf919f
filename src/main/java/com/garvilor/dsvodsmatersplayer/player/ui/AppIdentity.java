/*
 * Computes a video view's measured width and height from measure specs, the video's pixel size,
 * rotation, sample aspect ratio and an aspect mode. setAspectMode picks the mode before measure
 * runs. measure keeps its result in two fields that the getters return, and each call replaces the
 * previous result.
 */
package com.garvilor.dsvodsmatersplayer.player.ui;

import android.view.View;

public final class AppIdentity {
    private int videoWidth;
    private int videoHeight;
    private int measuredWidth;
    private int measuredHeight;
    private int videoRotation;
    private int aspectMode;
    private int sarNum;
    private int sarDen;

    /**
     * Returns the same fixed string on every call.
     */
    public static String getEncodedValue() {
        return "Y29tLmRzdm9kLmRzdm9kc21hdGVyc3BsYXllcg==";
    }

    public void setAspectMode(int mode) {
        this.aspectMode = mode;
    }

    /**
     * Both arguments are encoded View.MeasureSpec values, not plain pixel sizes. For 90 or 270
     * degree rotation they are swapped, so the video's width is measured against the container's
     * height.
     */
    public void measure(int containerWidth, int containerHeight) {
        int reqHeight;
        int reqWidth;
        if (videoRotation == 90 || videoRotation == 270) {
            reqWidth = containerHeight;
            reqHeight = containerWidth;
        } else {
            reqWidth = containerWidth;
            reqHeight = containerHeight;
        }

        // These fallbacks are used only when either video dimension is zero or less.
        int defaultWidth = View.getDefaultSize(videoWidth, reqWidth);
        int defaultHeight = View.getDefaultSize(videoHeight, reqHeight);
        // Mode 3 keeps the incoming measure specs as they are
        if (aspectMode == 3) {
            this.measuredWidth = reqWidth;
            this.measuredHeight = reqHeight;
            return;
        }
        int width;
        int height;
        if (videoWidth > 0 && videoHeight > 0) {
            int widthMode = View.MeasureSpec.getMode(reqWidth);
            int widthSize = View.MeasureSpec.getSize(reqWidth);
            int heightMode = View.MeasureSpec.getMode(reqHeight);
            int heightSize = View.MeasureSpec.getSize(reqHeight);
            width = widthSize;
            height = heightSize;
            // With both specs AT_MOST, the result keeps the source ratio. Example: a 1000x500
            // video in a 1200x900 bound has source ratio 2.0 against the bound's 1.33, so fitWidth
            // is true.
            if (widthMode == View.MeasureSpec.AT_MOST && heightMode == View.MeasureSpec.AT_MOST) {
                float specRatio = (float) widthSize / heightSize;
                boolean rotated = videoRotation == 90 || videoRotation == 270;
                float srcRatio;
                // Modes 4 and 5 force 16:9 and 4:3, inverted for rotated video. Other modes use
                // the pixel ratio, scaled by the sample aspect ratio when both of its parts are
                // positive.
                switch (aspectMode) {
                    case 4:
                        srcRatio = rotated ? 9.0f/16.0f : 16.0f/9.0f;
                        break;
                    case 5:
                        srcRatio = rotated ? 3.0f/4.0f : 4.0f/3.0f;
                        break;
                    default:
                        if (sarNum > 0 && sarDen > 0) {
                            srcRatio = (float)videoWidth / videoHeight * sarNum / sarDen;
                        } else {
                            srcRatio = (float)videoWidth / videoHeight;
                        }
                        break;
                }

                boolean fitWidth = srcRatio > specRatio;
                // Continuing the example: modes 0, 4 and 5 fit inside the bound, giving 1200x600.
                // Mode 1 fills the bound and overflows one side, giving 1800x900. Other modes fit
                // but never exceed the video's own size, giving 1000x500.
                switch (aspectMode) {
                    case 0:
                    case 4:
                    case 5:
                        if (fitWidth) {
                            height = (int)(widthSize / srcRatio);
                        } else {
                            width = (int)(heightSize * srcRatio);
                        }
                        break;
                    case 1:
                        if (fitWidth) {
                            width = (int)(heightSize * srcRatio);
                        } else {
                            height = (int)(widthSize / srcRatio);
                        }
                        break;
                    default:
                        if (fitWidth) {
                            width = Math.min(videoWidth, widthSize);
                            height = (int)(width / srcRatio);
                        } else {
                            height = Math.min(videoHeight, heightSize);
                            width = (int)(height * srcRatio);
                        }
                }
            } else if (widthMode == View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY) {
                // Cross-multiplying compares the two ratios without division. A 1000x500 video in
                // an exact 800x800 spec gets height 500*800/1000 = 400, and equal ratios keep both
                // spec sizes.
                if (videoWidth * heightSize < videoHeight * widthSize) {
                    width = videoWidth * heightSize / videoHeight;
                } else if (videoWidth * heightSize > videoHeight * widthSize) {
                    height = videoHeight * widthSize / videoWidth;
                }
            } else if (widthMode == View.MeasureSpec.EXACTLY) {
                // With only the width exact, the height follows the ratio unless it would exceed
                // an AT_MOST height bound; in that case the spec height is kept.
                int calcHeight = videoHeight * widthSize / videoWidth;
                if (heightMode != View.MeasureSpec.AT_MOST || calcHeight <= heightSize) {
                    height = calcHeight;
                }
            } else if (heightMode == View.MeasureSpec.EXACTLY) {
                int calcWidth = videoWidth * heightSize / videoHeight;
                if (widthMode != View.MeasureSpec.AT_MOST || calcWidth <= widthSize) {
                    width = calcWidth;
                }
            } else {
                // With neither side exact, the video's own size is used, scaled down to an AT_MOST
                // height first and then to an AT_MOST width if it still overflows.
                int calcHeight = videoHeight;
                int calcWidth = videoWidth;
                if (heightMode == View.MeasureSpec.AT_MOST && videoHeight > heightSize) {
                    calcHeight = heightSize;
                    calcWidth = videoWidth * heightSize / videoHeight;
                }

                width = calcWidth;
                height = calcHeight;
                if (widthMode == View.MeasureSpec.AT_MOST && calcWidth > widthSize) {
                    width = widthSize;
                    height = videoHeight * widthSize / videoWidth;
                }
            }
        } else {
            width = defaultWidth;
            height = defaultHeight;
        }

        this.measuredWidth = width;
        this.measuredHeight = height;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }
}
