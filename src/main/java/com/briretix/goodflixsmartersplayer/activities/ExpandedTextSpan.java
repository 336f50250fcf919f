/*
 * Clickable span that rewrites the plot text as baseText plus an accent-coloured "show less" link,
 * whose CollapseTextSpan restores originalText.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.support.design.R;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

class ExpandedTextSpan extends ClickableSpan {
    final NewSeriesDetailActivity activity;
    final String baseText;
    final SpannableString originalText;

    ExpandedTextSpan(NewSeriesDetailActivity activity, String baseText, SpannableString originalText) {
        super();
        this.activity = activity;
        this.baseText = baseText;
        this.originalText = originalText;
    }

    @Override
    public void onClick(View textView) {
        // Example: a 15-character baseText gives a 24-character string, so both spans cover
        // positions 15 to 24, exactly the nine appended characters.
        SpannableString newSpan = new SpannableString(baseText + "show less");

        // Passing this lets the new span reach the activity and originalText when it is tapped.
        CollapseTextSpan collapseSpan = new CollapseTextSpan(this);

        TypedValue typedValue = new TypedValue();
        // colorAccent is looked up in the activity's theme at tap time, so the link follows the
        // current theme.
        this.activity.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        int color = typedValue.data;

        newSpan.setSpan(collapseSpan, baseText.length(), newSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        newSpan.setSpan(new ForegroundColorSpan(color), baseText.length(), newSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        this.activity.tv_plot.setText(newSpan);
        // Without LinkMovementMethod the appended link would not receive taps.
        this.activity.tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
