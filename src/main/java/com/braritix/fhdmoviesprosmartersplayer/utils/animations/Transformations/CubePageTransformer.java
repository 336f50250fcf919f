/*
 * Rotates ViewPager pages about the edge they share with the neighbouring page, so scrolling looks
 * like turning a cube; pages more than one page-width from centre are hidden.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils.animations.Transformations;

import android.support.v4.view.ViewPager;
import android.view.View;

public class CubePageTransformer implements ViewPager.PageTransformer{


    @Override
    public void transformPage(View page, float position) {
        // Set the camera distance for 3D effect
        page.setCameraDistance(20000f);

        if (!(position >= -1 && position <= 1)) {
            page.setAlpha(0f);
        } else if (position <= 0) { // Left page transition
            page.setAlpha(1f);
            page.setPivotX(page.getWidth());
            // The angle grows with distance from centre: position -0.5 gives 45 degrees about the
            // right edge, and -1 gives 90.
            page.setRotationY(90f * Math.abs(position));
        } else if (position <= 1) { // Right page transition
            page.setAlpha(1f);
            page.setPivotX(0f);
            page.setRotationY(-90f * Math.abs(position));
        }
    }
}
