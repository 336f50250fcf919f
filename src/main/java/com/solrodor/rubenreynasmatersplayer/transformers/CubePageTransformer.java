package com.solrodor.rubenreynasmatersplayer.transformers;

import android.support.v4.view.ViewPager;
import android.view.View;

public class CubePageTransformer implements ViewPager.PageTransformer
{

    @Override
    public void transformPage(View view, float position)
    {
        // A large camera distance keeps the 90-degree Y rotation from stretching the page toward
        // the viewer.
        view.setCameraDistance(20000);
        if (position < -1)
        {
            // This page is way off-screen to the left.
            view.setAlpha(0);
        }
        else if (position <= 0)
        { // a page is visible
            view.setAlpha(1);
            // Pivot on the right edge so the left page turns like a cube face hinged at the shared
            // edge; position -0.5 gives 45 degrees.
            view.setPivotX(view.getWidth());
            view.setRotationY(90 * Math.abs(position));
        }
        else if (position <= 1)
        {
            // This page is partly visible on the right.
            view.setAlpha(1);
            // Pivot on the left edge so the incoming page hinges on the same shared edge as the
            // outgoing one.
            view.setPivotX(0);
            view.setRotationY(-90 * Math.abs(position));
        }
        else
        {
            view.setAlpha(0);
        }
    }
}
