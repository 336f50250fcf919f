/*
 * Clickable span that puts the plot view back to the text held in ShowLessSpan.fullText.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

class CollapsePlotSpan extends ClickableSpan {

  final ShowLessSpan parent;

  CollapsePlotSpan(ShowLessSpan showLessSpan) {
    this.parent = showLessSpan;
  }

  @Override
  public void onClick(View widget) {
    parent.activity.tv_plot.setText(parent.fullText);
    // The movement method is set again so clickable spans in the restored text still receive taps.
    parent.activity.tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
  }
}
