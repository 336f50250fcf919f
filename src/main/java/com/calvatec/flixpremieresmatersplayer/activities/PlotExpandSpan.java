/*
 * Clickable span that swaps the plot view to the full text plus a trailing "show less" link in the
 * theme's accent colour; that link is a PlotCollapseSpan that puts the stored spannable back.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.support.design.R;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

class PlotExpandSpan extends ClickableSpan {
    final NewSeriesDetailActivity activity;
    final String text;
    final SpannableString spannable;

    PlotExpandSpan(NewSeriesDetailActivity activity, String text, SpannableString spannable) {
        this.activity = activity;
        this.text = text;
        this.spannable = spannable;
    }

    public void onClick(View view) {
        // The nine-character suffix is appended straight after text, with no separator.
        SpannableString spannableWithMore = new SpannableString(text + "show less");

        PlotCollapseSpan collapseSpan = new PlotCollapseSpan(this);

        TypedValue typedValue = new TypedValue();

        // Passing true resolves references, so data holds the final colour value rather than a
        // resource id.
        activity.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        int primaryColor = typedValue.data;

        // Both spans cover only the suffix: a 10-character text gives a range of 10 to 19, so the
        // plot itself stays plain and cannot be clicked.
        spannableWithMore.setSpan(collapseSpan, text.length(), spannableWithMore.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableWithMore.setSpan(new ForegroundColorSpan(primaryColor), text.length(),
                spannableWithMore.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        activity.tv_plot.setText(spannableWithMore);
        // Without LinkMovementMethod the TextView would not send taps to the clickable span.
        activity.tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
