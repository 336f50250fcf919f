/*
 * Expands the plot text. On click, tv_plot shows the full text followed by a "show less" link in
 * the theme's accent colour. That link, a ShowLessSpan, puts back the spannable this span was
 * built with.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.support.design.R;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

class ShowMoreSpan extends ClickableSpan {
  final NewSeriesDetailActivity activity;
  final String text;
  final SpannableString spannable;

  ShowMoreSpan(NewSeriesDetailActivity activity, String text, SpannableString spannable) {
    this.activity = activity;
    this.text = text;
    this.spannable = spannable;
  }

  @Override
  public void onClick(View widget) {
    // No separator is added, so for a 6-character text the link covers indices 6 to 15.
    SpannableString ss1 = new SpannableString(text + "show less");
    ClickableSpan showLessSpan = new ShowLessSpan(this);
    TypedValue typedValue = new TypedValue();
    // With resolveRefs true, data holds the final colour value rather than a reference.
    activity.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
    int color = typedValue.data;
    // The click span and the colour span share the same range, so only the appended words are
    // tappable and tinted.
    ss1.setSpan(showLessSpan, text.length(), ss1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    ss1.setSpan(new ForegroundColorSpan(color), text.length(), ss1.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    activity.tv_plot.setText(ss1);
    // Without LinkMovementMethod, the TextView would not pass clicks to its ClickableSpans.
    activity.tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
  }
}
