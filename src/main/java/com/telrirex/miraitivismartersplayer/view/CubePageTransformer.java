package com.telrirex.miraitivismartersplayer.view;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Turns neighbouring pages about their shared edge so paging looks like turning a cube; pages
 * beyond one width away are hidden.
 */
public class CubePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        // Applied on every call so the rotated page is seen from far enough away that its near
        // edge does not fill the screen during the swipe.
        view.setCameraDistance(20000f);
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);
        } else if (position <= 0) { // [-1,0]
            view.setAlpha(1);
            // The left page hinges on its right edge, so at position -1 it is turned 90 degrees
            // and at 0 it lies flat.
            view.setPivotX(view.getWidth());
            view.setRotationY(90 * Math.abs(position));
        } else if (position <= 1) { // (0,1]
            view.setAlpha(1);
            // The right page hinges on its left edge; position 0.5 gives -45 degrees, mirroring
            // the left page.
            view.setPivotX(0);
            view.setRotationY(-90 * Math.abs(position));
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }
}
