/*
 * Clickable span on the "show less" text: clicking puts the original spannable text kept by the
 * show-more span back into the plot view and reapplies LinkMovementMethod so its spans stay
 * clickable.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

class SeriesDetailShowLessSpan extends ClickableSpan {
   final SeriesDetailShowMoreSpan parent;

   SeriesDetailShowLessSpan(SeriesDetailShowMoreSpan parent) {
      this.parent = parent;
   }

   public void onClick(View view) {
      this.parent.activity.tv_plot.setText(this.parent.originalText);
      this.parent.activity.tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
   }
}
