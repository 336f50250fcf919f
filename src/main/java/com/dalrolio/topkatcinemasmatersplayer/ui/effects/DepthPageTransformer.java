/*
 * Turns ViewPager pages like faces of a cube: a page left of centre pivots on its right edge, a
 * page right of centre pivots on its left edge, and pages beyond one position are hidden.
 */
package com.dalrolio.topkatcinemasmatersplayer.ui.effects;

import android.support.v4.view.ViewPager;
import android.view.View;

public class DepthPageTransformer implements ViewPager.PageTransformer
{
    public DepthPageTransformer ()
    {

    }
    @Override
    public void transformPage (final View View360, final float datPosition)
    {
        View360.setCameraDistance(20000);
        if (datPosition < -1)
        {
            View360.setAlpha(0);
        }
        else if (datPosition <= 0)
        {
            View360.setAlpha(1);
            View360.setPivotX(View360.getWidth());
            // At position -0.5 the page turns 45 degrees about its right edge; at 0 it lies flat.
            View360.setRotationY(90 * Math.abs(datPosition));
        }
        else if (datPosition <= 1)
        {
            View360.setAlpha(1);
            View360.setPivotX(0);
            View360.setRotationY(-90 * Math.abs(datPosition));
        }
        else
        {
            View360.setAlpha(0);
        }
    }
}
