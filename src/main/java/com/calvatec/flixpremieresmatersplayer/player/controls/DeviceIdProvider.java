/*
 * Sizes a video surface from the parent's measure specs, in the manner of View.onMeasure.
 * measure() swaps the specs for video rotated 90 or 270 degrees and picks a display ratio from the
 * aspect mode, the video size and the sample aspect ratio. It stores the result for
 * getMeasuredWidth and getMeasuredHeight. A mode set through setAspectMode takes effect on the
 * next measure call. When videoWidth or videoHeight is not positive, the sizes from
 * View.getDefaultSize are kept.
 */
package com.calvatec.flixpremieresmatersplayer.player.controls;

import android.view.View;

/** Computes output dimensions from video and container size. */
public final class DeviceIdProvider
{
   	/**
   	 * sarNum over sarDen scales the width-to-height ratio in the default ratio case, and
   	 * videoRotation decides whether the specs are swapped.
   	 */
   	private int aspectMode, sarNum, videoRotation, videoWidth, videoHeight, measuredWidth, measuredHeight, sarDen;

   	/**
   	 * Returns a fixed string constant; measurement does not use it.
   	 */
   	public static String getCode()
   	{
   		return "Y29tLmZsaXhwcmVtaWVyZS5mbGl4cHJlbWllcmVzbWF0ZXJzcGxheWVy";
   	}

	public void setAspectMode(int mode) 
	{ 
		aspectMode = mode; // Update AR mode.
	}

	public void measure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Swap the specs for rotated video.
		if (videoRotation == 90 || videoRotation == 270)
		{
			int tempSpec = heightMeasureSpec;
			heightMeasureSpec = widthMeasureSpec;
			widthMeasureSpec = tempSpec;
		}
		// Compute default dimensions.
		int defWidth = View.getDefaultSize(videoWidth, widthMeasureSpec), defHeight = View.getDefaultSize(videoHeight, heightMeasureSpec);
		// Mode 3 skips all ratio math. Modes 4 and 5 force 16:9 and 4:3. Modes 0, 4 and 5 fit
		// inside the parent, mode 1 fills it, and other modes cap at the video's own size.
		if (aspectMode != 3) // Compute dimensions according to target aspect ratio.
		{
			if (videoWidth > 0 && videoHeight > 0) // video size is known
			{
				int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec), heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
				int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec), heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);
				// Example: a 1000x1000 parent and a 1920x1080 video in mode 0 give ratio 1.78 >
				// 1.0, so height becomes (int)(1000/1.78) = 562 and the result is 1000x562. Mode 1
				// gives width 1777 and height 1000.
				if (widthSpecMode == View.MeasureSpec.AT_MOST && heightSpecMode == View.MeasureSpec.AT_MOST)
				{
					float specAspectRatio = (float) widthSpecSize / (float) heightSpecSize;
					float displayAspectRatio;
					switch (aspectMode) 
					{
						case 4:	displayAspectRatio = 16.0f / 9.0f; if (videoRotation == 90 || videoRotation == 270) displayAspectRatio = 9.0f / 16.0f; break;
						case 5:		displayAspectRatio = 4.0f / 3.0f; if (videoRotation == 90 || videoRotation == 270) displayAspectRatio = 3.0f / 4.0f; break;
						// With sarNum 4 and sarDen 3, a 720x576 video goes from 1.25 to about
						// 1.67.
						default:	displayAspectRatio = (float) videoWidth / (float) videoHeight; if (sarNum > 0 && sarDen > 0) displayAspectRatio = displayAspectRatio * sarNum / sarDen; break;
					}
					boolean shouldBeWider = displayAspectRatio > specAspectRatio;
					switch (aspectMode) 
					{
						case 0:
						case 4:
						case 5:
							// fit inside the parent area
							if (shouldBeWider) heightSpecSize = (int)(widthSpecSize / displayAspectRatio);
							else widthSpecSize = (int)(heightSpecSize * displayAspectRatio);
							break;
						case 1:
							// fill the parent area
							if (shouldBeWider) widthSpecSize = (int)(heightSpecSize * displayAspectRatio);
							else heightSpecSize = (int)(widthSpecSize / displayAspectRatio);
							break;
						default:
							// Example: a 640x360 video in a 1000x1000 parent keeps width 640 and
							// gets height 360, instead of stretching to 1000.
							if (shouldBeWider) // width capped at the video width
							{
								widthSpecSize = Math.min(videoWidth, widthSpecSize);
								heightSpecSize = (int)(widthSpecSize / displayAspectRatio);
							}
							else // height capped at the video height
							{
								heightSpecSize = Math.min(videoHeight, heightSpecSize);
								widthSpecSize = (int)(heightSpecSize * displayAspectRatio);
							}
							break;
					}
				}
				else if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY)
				{
					// the size is fixed
					int widthScaleRatio = widthSpecSize * videoHeight;
					int heightScaleRatio = heightSpecSize * videoWidth;
					if (widthScaleRatio > heightScaleRatio) // too wide, shrink the width
					{
						widthSpecSize = (videoWidth * heightSpecSize) / videoHeight;
					}
					else if (widthScaleRatio < heightScaleRatio) // too tall, shrink the height
					{
						heightSpecSize = (videoHeight * widthSpecSize) / videoWidth;
					}
				}
				else if (widthSpecMode == View.MeasureSpec.EXACTLY)
				{
					// adjust height to fit aspect
					int height = (videoHeight * widthSpecSize) / videoWidth;
					// The height follows the width unless an AT_MOST bound would be exceeded; then
					// the bound is kept and the ratio is not.
					if (heightSpecMode != View.MeasureSpec.AT_MOST || height <= heightSpecSize)
						heightSpecSize = height;
				}
				else if (heightSpecMode == View.MeasureSpec.EXACTLY)
				{
					// adjust width to fit aspect
					int width = (videoWidth * heightSpecSize) / videoHeight;
					if (widthSpecMode != View.MeasureSpec.AT_MOST || width <= widthSpecSize)
						widthSpecSize = width;
				}
				else
				{
					//original resolution
					int width = videoWidth, height = videoHeight;
					if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize)
					{
						width = (videoWidth * heightSpecSize) / videoHeight;
						height = heightSpecSize;
					}
					if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize)
					{
						height = (videoHeight * widthSpecSize) / videoWidth;
						width = widthSpecSize;
					}
					widthSpecSize = width;
					heightSpecSize = height;
				}
				defWidth = widthSpecSize;
				defHeight = heightSpecSize;
			}
		}
		else // mode 3 keeps the raw measure specs
		{
			// The specs themselves, mode bits included, are stored as the measured values.
			defWidth = widthMeasureSpec;
			defHeight = heightMeasureSpec;
		}

		measuredWidth = defWidth; measuredHeight = defHeight;
	}

	public int getMeasuredWidth() 
	{ 
		return measuredWidth; 
	}
	public int getMeasuredHeight() 
	{ 
		return measuredHeight; 
	}
}
