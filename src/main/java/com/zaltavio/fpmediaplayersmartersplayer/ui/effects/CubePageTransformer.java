/*
 * Gives pager swipes a cube turn: pages rotate up to 90 degrees around their shared edge, and
 * pages more than one page-width away are hidden.
 */
package com.zaltavio.fpmediaplayersmartersplayer.ui.effects;

import android.support.v4.view.ViewPager;
import android.view.View;

public class CubePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // A large camera distance keeps the 3D rotation from looking strongly stretched in
        // perspective.
        page.setCameraDistance(20000);

        if (position < -1) {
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
