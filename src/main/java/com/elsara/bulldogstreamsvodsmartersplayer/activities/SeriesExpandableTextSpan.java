/*
 * Clickable span that, when tapped, swaps the series plot view to the full text plus a coloured,
 * clickable "show less" suffix; that suffix carries a SeriesCollapseTextSpan that restores
 * spannedText.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.support.design.R;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

/**
 * Clickable span for expanding plot text in series detail.
 */
class SeriesExpandableTextSpan extends ClickableSpan {

    final NewSeriesDetailActivity activity;
    final SpannableString spannedText;
    final String text;

    SeriesExpandableTextSpan(
            NewSeriesDetailActivity activity,
            String text,
            SpannableString spannedText) {

        this.activity = activity;
        this.text = text;
        this.spannedText = spannedText;
    }

    @Override
    public void onClick(View view) {

        // The suffix is appended with no separator, so the span range below starts at
        // text.length(); for a 120-character text it covers indices 120 to 129.
        SpannableString spannableString = new SpannableString(text + "show less");

        SeriesCollapseTextSpan collapseSpan = new SeriesCollapseTextSpan(this);

        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, a colorAccent that points at a colour resource is followed, so
        // typedValue.data holds the final colour integer.
        activity.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);

        int color = typedValue.data;

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing if characters are inserted at
        // either edge of the suffix.
        spannableString.setSpan(
                collapseSpan, text.length(), spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(
                new ForegroundColorSpan(color), text.length(), spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        activity.tv_plot.setText(spannableString);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan on the
        // suffix.
        activity.tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
