/*
 * Holds a navigation view's shape type and background, both read once from XML attributes in the
 * constructor. The type comes from the BaseShape styleable and the background from the standard
 * background attribute.
 */
package norrolio.naseemali;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class NavShapeController {

	private int shapeType;
	private Drawable background = new ColorDrawable(Color.WHITE);
	public NavShapeController(Context context, AttributeSet attrs) {
		TypedArray a =
				context.obtainStyledAttributes(attrs, R.styleable.BaseShape, 0, 0);
		shapeType = a.getInt(R.styleable.BaseShape_shape, 7);
		// only types 0..6 are taken as given, anything else falls back to 7
		if (shapeType < 0 || shapeType > 6) {
			shapeType = 7;
		}

		// The background is at index 1 of this array; if the attribute is absent getDrawable
		// returns null, which replaces the white default.
		TypedArray backgroundArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_gravity, android.R.attr.background});
		background = backgroundArray.getDrawable(1);
		backgroundArray.recycle();
		a.recycle();
	}

	public int getShapeType() {
		return shapeType;
	}

	/**
	 * Unlike the constructor, this stores any value without clamping it to 0 to 7.
	 */
	public void setShapeType(int shapeType) {
		this.shapeType = shapeType;
	}

	public Drawable getBackground() {
		return background;
	}
}
