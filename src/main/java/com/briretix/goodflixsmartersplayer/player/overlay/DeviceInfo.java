/*
 * Sizes video within Android measure specs, following the rules of a view's onMeasure. A
 * quarter-turn rotation swaps the specs first. The mode set through setAspectRatio then picks how
 * the frame is fitted inside the bounds. Call measure first, then read the result from
 * getMeasuredWidth and getMeasuredHeight. getEncodedToken is a separate static accessor.
 */
package com.briretix.goodflixsmartersplayer.player.overlay;

import android.view.View;

public final class DeviceInfo {

    /**
     * Returns the same constant string on every call.
     */
    public static String getEncodedToken() {
        return "Y29tLmdvb2RmbGl4Lmdvb2RmbGl4c21hcnRlcnNwbGF5ZXI=";
    }
    /**
     * Video size, sample aspect (sarNum/sarDen), rotation in degrees and the last result; all
     * start at zero.
     */
    private int videoHeight, videoWidth, sarNum, sarDen, videoRotation, measuredHeight, measuredWidth;
    /**
     * Mode read by measure. 3 passes the specs through. 0, 4 and 5 fit the frame inside the
     * bounds, with 4 and 5 forcing 16:9 and 4:3. 1 fills the bounds. Any other value fits but caps
     * at the native size.
     */
    private int aspectRatio;

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        // For 90 or 270 degrees the width and height specs are swapped, so the work below runs in
        // the video's own orientation.
        if (videoRotation == 90 || videoRotation == 270) {
            int tempSpec = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = tempSpec;
        }
        // getDefaultSize returns the video size under UNSPECIFIED and the spec size otherwise.
        // This result stands when the video size is unknown.
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
        if (aspectRatio == 3) {
            // Aspect ratio 3 keeps the raw measure specs
            width = widthMeasureSpec;
            height = heightMeasureSpec;
        } else {
        // Without a positive video size the defaults stand. This check also keeps the divisions by
        // videoWidth and videoHeight below from dividing by zero.
        if (videoWidth > 0 && videoHeight > 0) {

            int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
            int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);

            // Both bounds AT_MOST: the frame's display ratio is compared with the ratio of the
            // bounds to pick which side to pin.
            if (widthSpecMode == View.MeasureSpec.AT_MOST && heightSpecMode == View.MeasureSpec.AT_MOST) {
                float specAspectRatio = (float) widthSpecSize / (float) heightSpecSize;
                float displayAspectRatio;
                switch (aspectRatio) {
                    // Modes 4 and 5 ignore the video's own ratio. Under a quarter-turn the ratio
                    // is inverted to match the swapped specs.
                    case 4:
                        displayAspectRatio = 16.0f / 9.0f;
                        if (videoRotation == 90 || videoRotation == 270) {
                            displayAspectRatio = 1.0f / displayAspectRatio;
                        }
                        break;
                    case 5:
                        displayAspectRatio = 4.0f / 3.0f;
                        if (videoRotation == 90 || videoRotation == 270) {
                            displayAspectRatio = 1.0f / displayAspectRatio;
                        }
                        break;
                    default:
                        // Frame width over height, scaled by the sample aspect when both of its
                        // parts are positive. For example, 720x576 with sar 16:15 gives 1.25 * 16
                        // / 15 ≈ 1.333.
                        displayAspectRatio = (float) videoWidth / (float) videoHeight;
                        if (sarNum > 0 && sarDen > 0) {
                            displayAspectRatio = displayAspectRatio * sarNum / sarDen;
                        }
                        break;
                }
                // True when the picture is relatively wider than the bounds, e.g. 16:9 (1.778) in
                // 1000x1000 bounds (1.0).
                boolean shouldBeWider = displayAspectRatio > specAspectRatio;

                switch (aspectRatio) {
                    case 0:
                    case 4:
                    case 5:
                        // Fit pins the side that would overflow. For 16:9 in 1000x1000 this gives
                        // width 1000 and height (int)(1000 / 1.778) = 562.
                        if (shouldBeWider) {
                            width = widthSpecSize;
                            height = (int) (width / displayAspectRatio);
                        } else {
                            height = heightSpecSize;
                            width = (int) (height * displayAspectRatio);
                        }
                        break;
                    case 1:
                        // Fill pins the opposite side, so the picture covers the bounds and spills
                        // past the other one. The same 16:9 case gives height 1000 and width 1777.
                        if (shouldBeWider) {
                            height = heightSpecSize;
                            width = (int) (height * displayAspectRatio);
                        } else {
                            width = widthSpecSize;
                            height = (int) (width / displayAspectRatio);
                        }
                        break;
                    default:
                        // Fits like mode 0, but the pinned side never exceeds the native size. For
                        // example, 1280x720 in 1920x1920 bounds stays 1280x720.
                        if (shouldBeWider) {
                            width = Math.min(videoWidth, widthSpecSize);
                            height = (int) (width / displayAspectRatio);
                        } else {
                            height = Math.min(videoHeight, heightSpecSize);
                            width = (int) (height * displayAspectRatio);
                        }
                        break;
                }
            } else if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
                width = widthSpecSize;
                height = heightSpecSize;
                if (videoWidth * height < width * videoHeight) {
                    width = height * videoWidth / videoHeight;
                } else if (videoWidth * height > width * videoHeight) {
                    height = width * videoHeight / videoWidth;
                }

            } else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
                width = widthSpecSize;
                height = width * videoHeight / videoWidth;
                if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                    height = heightSpecSize;
                }

            } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
                height = heightSpecSize;
                width = height * videoWidth / videoHeight;
                if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                    width = widthSpecSize;
                }
            } else {
                width = videoWidth;
                height = videoHeight;
                if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                    height = heightSpecSize;
                    width = height * videoWidth / videoHeight;
                }
                if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                    width = widthSpecSize;
                    height = width * videoHeight / videoWidth;
                }
            }
        }
        }
        // The result is stored rather than returned; callers read it through the two getters.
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
