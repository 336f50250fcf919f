/*
 * Clickable "show less" link that puts back the collapsed plot text saved by the PlotSpanListener
 * that created it.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

class ShowLessSpan extends ClickableSpan {
  final PlotSpanListener span;

  ShowLessSpan(PlotSpanListener plotSpanListener) {
    this.span = plotSpanListener;
  }

  @Override
  public void onClick(View view) {
    this.span.activity.tv_plot.setText(this.span.spannableText);
    // Sets the link movement method again so the restored text's span stays tappable.
    this.span.activity.tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
  }
}
