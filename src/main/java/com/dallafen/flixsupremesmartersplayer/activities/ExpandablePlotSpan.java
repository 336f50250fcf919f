/*
 * Expands the plot when tapped: the TextView gets the full text plus an accent-coloured "show
 * less" link. That link is a CollapsePlotSpan holding this object, so it can put back the
 * spannable passed in here.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.support.design.R;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

class ExpandablePlotSpan extends ClickableSpan {
   final NewSeriesDetailActivity activity;
   final SpannableString spannable;
   final String text;

   ExpandablePlotSpan(NewSeriesDetailActivity activity, String text, SpannableString spannable) {
      this.activity = activity;
      this.text = text;
      this.spannable = spannable;
   }

   @Override
   public void onClick(View view) {
      SpannableString expanded = new SpannableString(this.text + "show less");
      CollapsePlotSpan collapseSpan = new CollapsePlotSpan(this);
      TypedValue typedValue = new TypedValue();
      // Passing true for resolveRefs makes data hold the final colour value rather than a
      // reference to it.
      this.activity.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
      int accentColor = typedValue.data;
      // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; for a 120-character text the span covers 120 to
      // 129, only the suffix.
      expanded.setSpan(collapseSpan, this.text.length(), expanded.length(), 33);
      expanded.setSpan(new ForegroundColorSpan(accentColor), this.text.length(), expanded.length(), 33);
      this.activity.tv_plot.setText(expanded);
      this.activity.tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
   }
}
