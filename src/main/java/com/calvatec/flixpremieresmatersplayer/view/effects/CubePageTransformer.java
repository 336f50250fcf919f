/*
 * Turns ViewPager swipes into a cube rotation. A page left of centre pivots on its right edge and
 * a page right of centre pivots on its left edge, turning up to 90 degrees at one full page away.
 * Pages further out are hidden.
 */
package com.calvatec.flixpremieresmatersplayer.view.effects;

import android.support.v4.view.ViewPager;
import android.view.View;

public class CubePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setCameraDistance(20000);

        if (position < -1) { // [-infinity, -1)
            page.setAlpha(0);//Hide the out of screen sliding page
        } else if (position <= 0){ // [-1,0]
            page.setAlpha(1);
            page.setPivotX(page.getWidth());
            // At position -0.5 the page turns 45 degrees, and at -1 it is edge-on at 90.
            float rotation = 90 * Math.abs(position);
            page.setRotationY(rotation);
        }else if (position <= 1){ //(0, 1]
            page.setAlpha(1);
            page.setPivotX(0);
            float rotation = -90 * Math.abs(position);
            page.setRotationY(rotation);
        }else{//(1, +infinity]
            page.setAlpha(0);
        }

    }
}
