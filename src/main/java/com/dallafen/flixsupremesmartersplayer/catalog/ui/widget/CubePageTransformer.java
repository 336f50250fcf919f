/*
 * Makes a ViewPager swipe look like turning a cube: pages more than one page width away are
 * hidden, and the visible pages rotate up to 90 degrees about their shared edge.
 */
package com.dallafen.flixsupremesmartersplayer.catalog.ui.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

public class CubePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        view.setCameraDistance(20000);
        if ((position < -1)) { // [-Infinity,-1)
            view.setAlpha(0);
        } else if (position <= 0) { // [-1,0]
            view.setAlpha(1);
            view.setPivotX(view.getWidth());
            // At -0.5 the left page turns 45 degrees about its right edge, and its neighbour at
            // 0.5 turns -45 degrees about its left edge.
            view.setRotationY(90 * Math.abs(position));
        } else if (position <= 1) { // (0,1]
            view.setAlpha(1);
            view.setPivotX(0);
            view.setRotationY(-90 * Math.abs(position));
        } else {
            view.setAlpha(0);
        }
    }
}
