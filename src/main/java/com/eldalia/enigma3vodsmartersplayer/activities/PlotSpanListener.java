/*
 * Clickable span on the shortened plot text that expands it to the full plot; the ShowLessSpan it
 * creates collapses it again.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.support.design.R;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

class PlotSpanListener extends ClickableSpan {
  final NewSeriesDetailActivity activity;
  /**
   * The collapsed text, kept so ShowLessSpan can restore it exactly.
   */
  final SpannableString spannableText;
  /**
   * The full plot, which is shown when the span is tapped.
   */
  final String text;

  PlotSpanListener(NewSeriesDetailActivity newSeriesDetailActivity, String text, SpannableString spannableString) {
    this.activity = newSeriesDetailActivity;
    this.text = text;
    this.spannableText = spannableString;
  }

  // Shows the full plot followed by a "show less" link in the accent colour
  @Override
  public void onClick(View view) {
    // "show less" is joined directly to the plot with no separator. For a plot of 120 characters
    // the result has 129, and the link covers indexes 120 to 129.
    SpannableString spannableString = new SpannableString(this.text + "show less");
    ShowLessSpan showLessSpan = new ShowLessSpan(this);
    TypedValue typedValue = new TypedValue();
    // resolveRefs is true, so a theme attribute that points to a colour resource still yields the
    // final colour value in typedValue.data.
    this.activity.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
    int color = typedValue.data;
    // EXCLUSIVE_EXCLUSIVE keeps the link from growing over text inserted at either edge of "show
    // less".
    spannableString.setSpan(showLessSpan, this.text.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new ForegroundColorSpan(color), this.text.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    this.activity.tv_plot.setText(spannableString);
    // Without LinkMovementMethod, a TextView does not pass taps to a ClickableSpan, so "show less"
    // would do nothing.
    this.activity.tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
  }
}
