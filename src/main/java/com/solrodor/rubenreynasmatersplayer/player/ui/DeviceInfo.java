/*
 * Computes the size a video surface should take from its parent's measure specs, following
 * Android's MeasureSpec modes and a chosen resize mode. Callers set the mode, call measure, and
 * then read getMeasuredWidth and getMeasuredHeight. The result stays in fields between calls.
 * Video size, rotation and sample aspect ratio decide the result. When the video size is not
 * positive, View.getDefaultSize values are used instead.
 */
package com.solrodor.rubenreynasmatersplayer.player.ui;

import android.view.View;

public final class DeviceInfo {

    public static String getEncodedValue() {
        return "Y29tLnJ1YmVucmV5bmEucnViZW5yZXluYXNtYXRlcnNwbGF5ZXI=";
    }

    private int videoWidth;
    private int videoHeight;
    /**
     * Rotation in degrees; only 90 and 270 change measure, by swapping the width and height specs
     * and, in modes 4 and 5, inverting the forced ratio.
     */
    private int videoRotation;
    /**
     * Sample aspect ratio numerator and denominator; they scale the ratio only in the default
     * ratio branch, and only when both are positive.
     */
    private int sarNum;
    private int sarDen;
    private int measuredWidth;
    private int measuredHeight;
    /**
     * 3 skips all fitting. 0, 4 and 5 fit the picture inside the bounds. 1 grows a side to cover
     * the bounds. Any other value fits inside but never beyond the video's own size. Modes 4 and 5
     * and these distinctions only apply when both specs are AT_MOST.
     */
    private int resizeMode;

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public void measure(int widthSpec, int heightSpec) {
        int finalWidth;
        int finalHeight;
        // rotated video: swap the width and height specs
        if (this.videoRotation == 90 || this.videoRotation == 270) {
            // finalWidth is borrowed as the temporary for the swap before it gets its real value
            // below.
            finalWidth = widthSpec;
            widthSpec = heightSpec;
            heightSpec = finalWidth;
        }

        // getDefaultSize returns the spec size for AT_MOST and EXACTLY and the video size for
        // UNSPECIFIED; these become the result when the video size is unknown.
        finalWidth = View.getDefaultSize(this.videoWidth, widthSpec);
        finalHeight = View.getDefaultSize(this.videoHeight, heightSpec);
        // resize mode 3 keeps the specs as they are
        if (this.resizeMode != 3) {
            if (this.videoWidth > 0 && this.videoHeight > 0) {
                int widthSpecMode = View.MeasureSpec.getMode(widthSpec);
                // From here widthSpec and heightSpec hold plain pixel sizes, not packed specs.
                widthSpec = View.MeasureSpec.getSize(widthSpec);
                int heightSpecMode = View.MeasureSpec.getMode(heightSpec);
                heightSpec = View.MeasureSpec.getSize(heightSpec);
                float specAspectRatio;
                int tempSpec;
                float videoAspectRatio;
                boolean shouldBeWider;
                // -2147483648 is MeasureSpec.AT_MOST and 1073741824 is MeasureSpec.EXACTLY; this
                // branch is both sides AT_MOST.
                if (widthSpecMode == -2147483648 && heightSpecMode == -2147483648) {
                    // A zero height gives an infinite or NaN float ratio rather than an exception,
                    // and then shouldBeWider comes out false.
                    specAspectRatio = (float) widthSpec / (float) heightSpec;
                    switch (this.resizeMode) {
                        case 4:
                            // Modes 4 and 5 force a 16:9 or 4:3 ratio whatever the video's own
                            // size is.
                            videoAspectRatio = 1.7777778F;
                            if (this.videoRotation == 90 || this.videoRotation == 270) {
                                videoAspectRatio = 0.5625F;
                            }
                            break;
                        case 5:
                            videoAspectRatio = 1.3333334F;
                            if (this.videoRotation == 90 || this.videoRotation == 270) {
                                videoAspectRatio = 0.75F;
                            }
                            break;
                        default:
                            // Example: a 720x576 video with SAR 16/15 gives 1.25 * 16 / 15, about
                            // 1.333.
                            videoAspectRatio = (float) this.videoWidth / (float) this.videoHeight;
                            if (this.sarNum > 0 && this.sarDen > 0) {
                                videoAspectRatio = videoAspectRatio * (float) this.sarNum / (float) this.sarDen;
                            }
                    }

                    // True when the video is relatively wider than the bounding box.
                    shouldBeWider = videoAspectRatio > specAspectRatio;
                    switch (this.resizeMode) {
                        case 4:
                        case 5:
                        case 0:
                            // Fit inside: a 1000x500 video (ratio 2) in an 800x800 box is wider,
                            // so it becomes 800x400.
                            if (shouldBeWider) {
                                heightSpec = (int) ((float) widthSpec / videoAspectRatio);
                            } else {
                                widthSpec = (int) ((float) heightSpec * videoAspectRatio);
                            }
                            break;
                        case 1:
                            // Cover: the same 1000x500 video in an 800x800 box becomes 1600x800
                            // and overflows the box.
                            if (shouldBeWider) {
                                widthSpec = (int) ((float) heightSpec * videoAspectRatio);
                            } else {
                                heightSpec = (int) ((float) widthSpec / videoAspectRatio);
                            }
                            break;
                        default:
                            // Fit inside without upscaling: a 400x200 video in an 800x800 box
                            // stays 400x200, where mode 0 would give 800x400.
                            if (shouldBeWider) {
                                widthSpec = Math.min(this.videoWidth, widthSpec);
                                heightSpec = (int) ((float) widthSpec / videoAspectRatio);
                            } else {
                                heightSpec = Math.min(this.videoHeight, heightSpec);
                                widthSpec = (int) ((float) heightSpec * videoAspectRatio);
                            }
                    }
                } else if (widthSpecMode == 1073741824 && heightSpecMode == 1073741824) {
                    shouldBeWider = this.videoWidth * heightSpec < widthSpec * this.videoHeight;
                    if (shouldBeWider) {
                        widthSpec = this.videoWidth * heightSpec / this.videoHeight;
                    } else if (this.videoWidth * heightSpec > widthSpec * this.videoHeight) {
                        heightSpec = this.videoHeight * widthSpec / this.videoWidth;
                    }
                } else {
                    // Only width is EXACTLY, so height follows the ratio. Under an AT_MOST height
                    // the ratio height is used only if it fits; otherwise the height bound stays.
                    if (widthSpecMode == 1073741824) {
                        tempSpec = this.videoHeight * widthSpec / this.videoWidth;
                        if (heightSpecMode != -2147483648 || tempSpec <= heightSpec) {
                            heightSpec = tempSpec;
                        }
                    } else if (heightSpecMode == 1073741824) {
                        tempSpec = this.videoWidth * heightSpec / this.videoHeight;
                        if (widthSpecMode != -2147483648 || tempSpec <= widthSpec) {
                            widthSpec = tempSpec;
                        }
                    } else {
                        // Neither side is EXACTLY. Start from the video's own size and shrink it
                        // to an AT_MOST height keeping the ratio. If it is still wider than an
                        // AT_MOST width, fit to that width instead.
                        int mw = this.videoWidth;
                        tempSpec = this.videoHeight;
                        if (heightSpecMode == -2147483648 && tempSpec > heightSpec) {
                            mw = this.videoWidth * heightSpec / this.videoHeight;
                            tempSpec = heightSpec;
                        }

                        if (widthSpecMode == -2147483648 && mw > widthSpec) {
                            heightSpec = this.videoHeight * widthSpec / this.videoWidth;
                        } else {
                            widthSpec = mw;
                            heightSpec = tempSpec;
                        }
                    }
                }
            } else {
                // Video size unknown: fall back to the getDefaultSize values.
                widthSpec = finalWidth;
                heightSpec = finalHeight;
            }
        }

        this.measuredWidth = widthSpec;
        this.measuredHeight = heightSpec;
    }

    public int getMeasuredWidth() {
        return this.measuredWidth;
    }

    public int getMeasuredHeight() {
        return this.measuredHeight;
    }

}
