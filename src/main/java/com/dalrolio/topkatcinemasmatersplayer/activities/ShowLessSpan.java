/*
 * Collapse link: clicking it puts its ShowMoreSpan parent's stored spannable back into tv_plot.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

class ShowLessSpan extends ClickableSpan {
  final ShowMoreSpan parent;

  ShowLessSpan(ShowMoreSpan parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(View widget) {
    parent.activity.tv_plot.setText(parent.spannable);
    // Link movement is set again so the spans in the restored text still receive clicks.
    parent.activity.tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
  }
}
