package com.elsara.bulldogstreamsvodsmartersplayer.view.animation;

import android.support.v4.view.ViewPager;
import android.view.View;

public class CubePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        // A large camera distance keeps the 90 degree rotation from looking distorted or clipping
        // past the viewer.
        view.setCameraDistance(20000);

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0f);

        } else if (position <= 0){ // [-1, 0]
            view.setAlpha(1);
            // The left-hand page pivots on its right edge and the right-hand page on its left
            // edge, so the two faces meet like the corner of a cube.
            view.setPivotX(view.getWidth());
            view.setRotationY(90f * Math.abs(position));

        } else if (position <= 1) { // (0, 1]
            view.setAlpha(1);
            view.setPivotX(0);
            view.setRotationY(-90f * Math.abs(position));

        } else { // (1, +Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0f);
        }
    }

}
