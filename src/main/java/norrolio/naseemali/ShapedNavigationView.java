/*
 * Navigation drawer view that clips everything it draws to one of eight outlines, chosen by the
 * shape type in its NavShapeController. The outline is rebuilt from the current measured size on
 * every draw and mirrored for right-to-left layouts. Setup makes the view's own background and
 * inset foreground transparent, so only the clipped content shows. The controller's background
 * goes onto the menu list child after each layout, and that child is measured to this view's full
 * size.
 */
package norrolio.naseemali;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.design.internal.NavigationMenuView;
import android.support.design.internal.ScrimInsetsFrameLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Field;

public class ShapedNavigationView extends NavigationView {

	private NavShapeController shape;
	/**
	 * Overwritten by createShapePath on every draw with the current measured size.
	 */
	private int measuredHeight = 0, measuredWidth = 0;

	public ShapedNavigationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initShape(context, attrs);

	}

	public ShapedNavigationView(Context context) {
		super(context);
		initShape(context, null);
	}

	/**
	 * Replaces the private inset drawable in the ScrimInsetsFrameLayout superclass through
	 * reflection; if the field is missing or blocked, the stack trace is printed and the old
	 * drawable stays.
	 */
	private void setInsetForeground(int color) {
		try {
			Field field = ScrimInsetsFrameLayout.class.getDeclaredField("mInsetForeground");
			field.setAccessible(true);
			field.set(this, new ColorDrawable(color));
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	@SuppressLint("RtlHardcoded")
	private Path createShapePath(int shapeType) {
		Path mPath = new Path();

		measuredWidth = getMeasuredWidth();
		measuredHeight = getMeasuredHeight();

		DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) getLayoutParams();
		getResources().getBoolean(R.bool.is_right_to_left);

		// Right-to-left is chosen if either the layout parameters or the resource flag say so.
		boolean isRtl = params.getLayoutDirection() == LAYOUT_DIRECTION_RTL
				|| getResources().getBoolean(R.bool.is_right_to_left);

		// Each right-to-left shape mirrors its left-to-right partner so the curved edge faces
		// left.
		if (isRtl){
			switch (shapeType) {
				case 0:
					mPath.moveTo(measuredWidth, 0);
					mPath.lineTo(0, 0);
					// With width 800 and height 1600, the left edge bows from (0,0) to (0,1600)
					// through control point (100,800).
					mPath.quadTo(measuredWidth / 8, measuredHeight / 2, 0, measuredHeight);
					mPath.lineTo(measuredWidth, measuredHeight);
					break;
				case 1:
					mPath.moveTo(measuredWidth, 0);
					mPath.lineTo(measuredWidth / 8, 0);
					mPath.quadTo(0, measuredHeight / 2, measuredWidth / 8, measuredHeight);
					mPath.lineTo(measuredWidth, measuredHeight);
					break;
				case 2:
					// A rectangle with corners rounded by width / 8, the same in both directions.
					mPath.moveTo(0, measuredWidth / 8);
					mPath.quadTo(0, 0, measuredWidth / 8, 0);
					mPath.lineTo(measuredWidth - measuredWidth / 8, 0);
					mPath.quadTo(measuredWidth, 0, measuredWidth, measuredWidth / 8);
					mPath.lineTo(measuredWidth, measuredHeight - measuredWidth / 8);
					mPath.quadTo(measuredWidth, measuredHeight, measuredWidth - measuredWidth / 8, measuredHeight);
					mPath.lineTo(measuredWidth / 8, measuredHeight);
					mPath.quadTo(0, measuredHeight, 0, measuredHeight - measuredWidth / 8);
					break;
				case 3:
					mPath.moveTo(measuredWidth, 0);
					mPath.quadTo(measuredWidth / 2, 0, measuredWidth / 2, measuredHeight / 8);
					mPath.quadTo(measuredWidth / 2, measuredHeight / 2 - measuredWidth / 2, measuredWidth / 2 - measuredWidth / 4, measuredHeight / 2 - measuredWidth / 4);
					mPath.quadTo(0, measuredHeight / 2, measuredWidth / 2 - measuredWidth / 4, measuredHeight / 2 + measuredWidth / 4);
					mPath.quadTo(measuredWidth / 2, measuredHeight / 2 + measuredWidth / 2, measuredWidth / 2, measuredHeight - measuredHeight / 8);
					mPath.quadTo(measuredWidth / 2, measuredHeight, measuredWidth, measuredHeight);
					break;
				case 4:
					// Bottom edge curves down from three quarters of the height, through control
					// point (width / 2, height); identical in both directions.
					mPath.moveTo(0, 0);
					mPath.lineTo(measuredWidth, 0);
					mPath.lineTo(measuredWidth, measuredHeight - measuredHeight / 4);
					mPath.quadTo(measuredWidth / 2, measuredHeight, 0, measuredHeight - measuredHeight / 4);
					break;
				case 5:
					mPath.moveTo(measuredWidth, 0);
					mPath.quadTo(0, 0, 0, measuredHeight / 2);
					mPath.quadTo(0, measuredHeight, measuredWidth, measuredHeight);
					break;
				case 6:
					// heightBankPart is height / 51 in integer math, stored as float; each of the
					// 52 half-waves then advances y by one part. For height 1020 that is 20 per
					// step, ending at y = 1040.
					float heightBankPart = (measuredHeight / 51), heightBankRemaining = (heightBankPart / 2);
					mPath.moveTo(measuredWidth, 0);
					mPath.lineTo(heightBankPart, 0);
					float y = 0;
					for (int i = 0; i < 52; i++) {
						if (i % 2 == 0) {
							// Even steps bulge out to the left edge, odd steps back in to twice
							// the part width.
							mPath.quadTo(0, (y + heightBankRemaining), heightBankPart, (y + (heightBankRemaining * 2)));
							y = (y + (heightBankRemaining * 2));
						} else {
							mPath.quadTo((heightBankPart * 2), (y + heightBankRemaining), heightBankPart, (y + (heightBankRemaining * 2)));
							y = (y + (heightBankRemaining * 2));
						}
					}
					mPath.lineTo(measuredWidth, measuredHeight);
					break;
				case 7:
					// Plain full-size rectangle, the fallback type that NavShapeController's
					// constructor gives for out-of-range values.
					mPath.moveTo(0, 0);
					mPath.lineTo(measuredWidth, 0);
					mPath.lineTo(measuredWidth, measuredHeight);
					mPath.lineTo(0, measuredHeight);
					break;
				default:
					// Types outside 0 to 7 return an empty, unclosed path, and clipping to it
					// leaves nothing drawn.
					return mPath;

			}
		}else {
			switch (shapeType) {
				case 0:
					mPath.moveTo(0, 0);
					mPath.lineTo(measuredWidth - measuredWidth / 8, 0);
					mPath.quadTo(measuredWidth + measuredWidth / 8, measuredHeight / 2, measuredWidth - measuredWidth / 8, measuredHeight);
					mPath.lineTo(0, measuredHeight);
					break;
				case 1:
					mPath.moveTo(0, 0);
					mPath.lineTo(measuredWidth, 0);
					mPath.quadTo(measuredWidth - measuredWidth / 4, measuredHeight / 2, measuredWidth, measuredHeight);
					mPath.lineTo(0, measuredHeight);
					break;
				case 2:
					mPath.moveTo(0, measuredWidth / 8);
					mPath.quadTo(0, 0, measuredWidth / 8, 0);
					mPath.lineTo(measuredWidth - measuredWidth / 8, 0);
					mPath.quadTo(measuredWidth, 0, measuredWidth, measuredWidth / 8);
					mPath.lineTo(measuredWidth, measuredHeight - measuredWidth / 8);
					mPath.quadTo(measuredWidth, measuredHeight, measuredWidth - measuredWidth / 8, measuredHeight);
					mPath.lineTo(measuredWidth / 8, measuredHeight);
					mPath.quadTo(0, measuredHeight, 0, measuredHeight - measuredWidth / 8);
					break;
				case 3:
					mPath.moveTo(0, 0);
					mPath.quadTo(measuredWidth / 2, 0, measuredWidth / 2, measuredHeight / 8);
					mPath.quadTo(measuredWidth / 2, measuredHeight / 2 - measuredWidth / 2, measuredWidth / 2 + measuredWidth / 4, measuredHeight / 2 - measuredWidth / 4);
					mPath.quadTo(measuredWidth, measuredHeight / 2, measuredWidth / 2 + measuredWidth / 4, measuredHeight / 2 + measuredWidth / 4);
					mPath.quadTo(measuredWidth / 2, measuredHeight / 2 + measuredWidth / 2, measuredWidth / 2, measuredHeight - measuredHeight / 8);
					mPath.quadTo(measuredWidth / 2, measuredHeight, 0, measuredHeight);
					break;
				case 4:
					mPath.moveTo(0, 0);
					mPath.lineTo(measuredWidth, 0);
					mPath.lineTo(measuredWidth, measuredHeight - measuredHeight / 4);
					mPath.quadTo(measuredWidth / 2, measuredHeight, 0, measuredHeight - measuredHeight / 4);
					break;
				case 5:
					mPath.moveTo(0, 0);
					mPath.quadTo(measuredWidth, 0, measuredWidth, measuredHeight / 2);
					mPath.quadTo(measuredWidth, measuredHeight, 0, measuredHeight);
					break;
				case 6:
					mPath.moveTo(0, 0);
					float y = 0;
					float heightBankPart = (measuredHeight / 51), heightBankRemaining = (heightBankPart / 2);
					mPath.lineTo(measuredWidth - (measuredHeight / 51), 0);
					for (int i = 0; i < 52; i++) {
						if (i % 2 == 0) {
							mPath.quadTo(measuredWidth, (y + heightBankRemaining), (measuredWidth - heightBankPart), (y + (heightBankRemaining * 2)));
							y = (y + (heightBankRemaining * 2));
						} else {
							mPath.quadTo((measuredWidth - (heightBankPart * 2)), (y + heightBankRemaining), (measuredWidth - heightBankPart), (y + (heightBankRemaining * 2)));
							y = (y + (heightBankRemaining * 2));
						}
					}
					mPath.lineTo(0, measuredHeight);
					break;
				case 7:
					mPath.moveTo(0, 0);
					mPath.lineTo(measuredWidth, 0);
					mPath.lineTo(measuredWidth, measuredHeight);
					mPath.lineTo(0, measuredHeight);
					break;
				default:
					return mPath;

			}
		}
		// Closing joins the last point to the first, forming the straight edge on the side away
		// from the curve.
		mPath.close();
		return mPath;
	}



	public NavShapeController getShape() {
		return shape;
	}

	/**
	 * Calling this again replaces the controller, discarding any earlier setShapeType value.
	 */
	public void initShape(Context context, AttributeSet attrs) {
		shape = new NavShapeController(context, attrs);
		// Before API 18, hardware-accelerated canvases do not support clipPath, so this view draws
		// in software there.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		// A transparent background means only the clipped children and the menu's own background
		// are visible.
		setBackgroundColor(Color.TRANSPARENT);
		setInsetForeground(0x00000000);

	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Saving and restoring keeps the clip from leaking into drawing that comes after the
		// children.
		canvas.save();
		canvas.clipPath(createShapePath(shape.getShapeType()));
		super.dispatchDraw(canvas);
		canvas.restore();
	}

	@Override
	protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {

		// The menu list is measured to exactly this view's measured width and height, whatever the
		// parent specs say.
		if (child instanceof NavigationMenuView) {
			child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
		} else super.measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec);

	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Runs normal layout first, then gives every menu list child the controller's background;
		// a null drawable removes it.
		super.onLayout(changed, l, t, r, b);
		int childCount = getChildCount();
		for (int index = 0; index < childCount; index++) {
			View child = getChildAt(index);
			if (child instanceof NavigationMenuView) {

				// API 16 added setBackground; older versions use setBackgroundDrawable.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					child.setBackground(shape.getBackground());
				} else {
					child.setBackgroundDrawable(shape.getBackground());
				}
			}
		}
	}
}
