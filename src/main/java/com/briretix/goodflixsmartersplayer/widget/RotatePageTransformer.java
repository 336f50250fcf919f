package com.briretix.goodflixsmartersplayer.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 滑动界面切换特效，转动
 */
public class RotatePageTransformer implements ViewPager.PageTransformer {

    /**
     * Maps position to a 3D turn: -1 is one page fully left, 0 is centred, 1 is one page fully
     * right. Pages beyond that range are hidden.
     */
    @Override
    public void transformPage(View view, float position) {
        // A large camera distance keeps the Y rotation from looking stretched at wide angles.
        view.setCameraDistance(20000);
        if (position < -1){
            //off-screen to the left

            view.setAlpha(0);

        }else if (position <= 0) {
            //current page or page moving out to the left

            view.setAlpha(1);
            // The outgoing page pivots on its right edge, so it folds away toward the incoming
            // page.
            view.setPivotX(view.getWidth());

            view.setRotationY(90 * Math.abs(position));

        }else if (position <= 1) {
            //page coming in from the right

            view.setAlpha(1);

            // The incoming page pivots on its left edge. At position 0.5 it sits turned -45
            // degrees.
            view.setPivotX(0);

            view.setRotationY(-90 * Math.abs(position));

        } else {
            view.setAlpha(0);
        }
    }
}
