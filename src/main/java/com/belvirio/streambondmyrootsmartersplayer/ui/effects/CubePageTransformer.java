/*
 * Gives a ViewPager a cube-turn look. A page left of centre (position -1 to 0) rotates about its
 * right edge and a page right of centre rotates about its left edge, by 90 degrees times its
 * distance; for example, position 0.5 gives -45 degrees. Pages more than one position away are
 * hidden.
 */
package com.belvirio.streambondmyrootsmartersplayer.ui.effects;

import android.support.v4.view.ViewPager;
import android.view.View;

public class CubePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setCameraDistance(20000);
        if (position < -1){
            page.setAlpha(0);
        } else if (position <= 0) {
            page.setAlpha(1);
            page.setPivotX(page.getWidth());
            page.setRotationY(90 * Math.abs(position));
        } else if (position <= 1) {
            page.setAlpha(1);
            page.setPivotX(0);
            page.setRotationY(-90 * Math.abs(position));
        } else {
            page.setAlpha(0);
        }
    }
}
