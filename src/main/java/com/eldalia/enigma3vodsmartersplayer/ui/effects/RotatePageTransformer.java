/*
 * ViewPager calls transformPage for each page with its offset from the centre. Pages within -1 to
 * 1 are shown and rotated in proportion to that offset; pages further out are made transparent.
 */
package com.eldalia.enigma3vodsmartersplayer.ui.effects;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page change effect of the sliders: a page turns about its vertical axis as it scrolls out.
 */
public class RotatePageTransformer implements ViewPager.PageTransformer {
    private static final float MAX_ROTATION = 30f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
            return;
        }
        page.setAlpha(1f);
        // Pivots on the edge nearest the centre page; e.g. position -0.5 turns -15 degrees about
        // the right edge.
        page.setPivotX(position < 0 ? page.getWidth() : 0);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(MAX_ROTATION * position);
    }
}
