/*
 * "Show more" link for the series plot. A click replaces the TextView's text with the full text
 * and appends an accent-tinted "show less" link, whose CollapsePlotSpan restores the saved short
 * version.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.res.Resources;
import android.support.annotation.ColorInt;
import android.support.design.R;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

class ExpandPlotSpan extends ClickableSpan {

    final NewSeriesDetailActivity activity;
    final String text;
    /**
     * The collapsed text is kept here so that CollapsePlotSpan can put it back.
     */
    final SpannableString spannableText;

    ExpandPlotSpan(NewSeriesDetailActivity activity, String text, SpannableString spannableText) {
        this.activity = activity;
        this.text = text;
        this.spannableText = spannableText;
    }

    @Override
    public void onClick(View widget) {
        String showMoreString = text + "show less";
        SpannableString spannableString = new SpannableString(showMoreString);
        CollapsePlotSpan plotSpan = new CollapsePlotSpan(this);

        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = activity.getTheme();
        // With resolveRefs set to true, data holds the final accent colour and not a reference to
        // another attribute.
        theme.resolveAttribute(R.attr.colorAccent, typedValue, true);
        @ColorInt int color = typedValue.data;

        // The link covers only the appended suffix: with 120 characters of text, it runs from 120
        // to 129, the 9 characters of "show less".
        spannableString.setSpan(plotSpan, text.length(), spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color), text.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        activity.tv_plot.setText(spannableString);
        // Without LinkMovementMethod, taps on the ClickableSpan would never reach onClick.
        activity.tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
