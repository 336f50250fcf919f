/*
 * Rotates ViewPager pages about their vertical axis, pivoting each page on the edge it shares with
 * its neighbour.
 */
package com.garvilor.dsvodsmatersplayer.ui.effects;

import android.support.v4.view.ViewPager;
import android.view.View;

public class RotateYPageTransformer implements ViewPager.PageTransformer {

  @Override
  public void transformPage(View view, float position) {
    view.setCameraDistance(20000);

    if (position < -1) {
      view.setAlpha(0.0f);
    } else if (position <= 0) {
      view.setAlpha(1);
      view.setPivotX(view.getWidth());
      // For example, position -0.5 pivots on the right edge and turns 45 degrees, while position 0
      // shows the page flat.
      view.setRotationY(90 * Math.abs(position));
    } else if (position <= 1) {
      view.setAlpha(1);
      view.setPivotX(0);
      view.setRotationY(-90 * Math.abs(position));
    } else {
      // Pages outside [-1, 1] (and NaN) are hidden
      view.setAlpha(0.0f);
    }
  }
}
