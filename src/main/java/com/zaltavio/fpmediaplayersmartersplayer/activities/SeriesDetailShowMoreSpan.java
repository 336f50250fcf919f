/*
 * Clickable "show more" span for the series plot: clicking replaces the plot text with plainText
 * plus a "show less" link in the theme accent colour, whose own span restores originalText.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.support.design.R;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

class SeriesDetailShowMoreSpan extends ClickableSpan {
   final NewSeriesDetailActivity activity;
   final String plainText;
   final SpannableString originalText;

   SeriesDetailShowMoreSpan(NewSeriesDetailActivity activity, String plainText, SpannableString originalText) {
      this.activity = activity;
      this.plainText = plainText;
      this.originalText = originalText;
   }

   public void onClick(View view) {
      // With plainText "Plot." (5 characters) the result is "Plot.show less" (14 characters), so
      // both spans below run from 5 to 14 and cover only the appended words.
      SpannableString text = new SpannableString(this.plainText + "show less");
      SeriesDetailShowLessSpan showLessSpan = new SeriesDetailShowLessSpan(this);
      TypedValue typedValue = new TypedValue();
      // Passing true resolves attribute references, so typedValue.data holds the final accent
      // colour value rather than a reference.
      this.activity.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
      int accentColor = typedValue.data;
      // Text typed at either edge of the span does not
      // extend it.
      text.setSpan(showLessSpan, this.plainText.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      text.setSpan(new ForegroundColorSpan(accentColor), this.plainText.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      this.activity.tv_plot.setText(text);
      // LinkMovementMethod is needed for a TextView to pass touches on to ClickableSpan.onClick;
      // without it the "show less" link would not respond.
      this.activity.tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
   }
}
