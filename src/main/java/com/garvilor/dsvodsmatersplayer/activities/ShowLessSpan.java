/*
 * Tapping this span expands the plot: the text becomes plotText followed by a "show less" tail in
 * the theme's accent color. Tapping the tail runs CollapsePlotSpan, which restores fullText, so
 * the two spans switch between the two forms.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.support.design.R;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

class ShowLessSpan extends ClickableSpan {

  /**
   * plotText begins the expanded text, and fullText is what CollapsePlotSpan puts back.
   */
  final String plotText;
  final SpannableString fullText;

  final NewSeriesDetailActivity activity;

  ShowLessSpan(NewSeriesDetailActivity newSeriesDetailActivity, final String text, final SpannableString spannableString) {
    this.activity = newSeriesDetailActivity;
    this.plotText = text;
    this.fullText = spannableString;
  }

  @Override
  public void onClick(View widget) {
    // No separator is added: a plot "Abc" becomes "Abcshow less", and the tail covers indexes 3 to
    // 12.
    SpannableString spannableString = new SpannableString(plotText + "show less");
    // set less clickable span
    ClickableSpan clickableSpan = new CollapsePlotSpan(this);

    TypedValue typedValue = new TypedValue();
    // With resolveRefs set to true, data receives the final accent color value.
    activity.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
    int color = typedValue.data;

    // The exclusive flags keep the spans from growing when text is inserted at their edges.
    spannableString.setSpan(clickableSpan, plotText.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new ForegroundColorSpan(color), plotText.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    activity.tv_plot.setText(spannableString);
    // Without this movement method the ClickableSpan would not receive taps.
    activity.tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
  }
}
