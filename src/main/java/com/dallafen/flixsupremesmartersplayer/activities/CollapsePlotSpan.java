/*
 * Clickable "show less" span; a tap restores the plot TextView to the spannable held by its
 * ExpandablePlotSpan.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

class CollapsePlotSpan extends ClickableSpan {
   final ExpandablePlotSpan span;

   CollapsePlotSpan(ExpandablePlotSpan span) {
      this.span = span;
   }

   @Override
   public void onClick(View view) {
      this.span.activity.tv_plot.setText(this.span.spannable);
      // LinkMovementMethod is what lets spans in the restored text receive taps.
      this.span.activity.tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
   }
}
