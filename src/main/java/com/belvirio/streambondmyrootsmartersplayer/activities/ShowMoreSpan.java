/*
 * Clickable span on NewSeriesDetailActivity's plot that, when tapped, replaces tv_plot's content
 * with text followed by a "show less" link in the theme's accent colour. The ShowLessSpan it
 * creates keeps a reference back to this span and restores original, so the two spans toggle the
 * view between both forms.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.res.Resources;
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

    /**
     * Text shown before the appended link; its length is where both new spans start.
     */
    final String text;

    /**
     * Spannable that ShowLessSpan restores when the user collapses the plot again.
     */
    final SpannableString original;

    ShowMoreSpan(NewSeriesDetailActivity activity, String text, SpannableString original) {
        this.activity = activity;

        this.text = text;

        this.original = original;
    }

    @Override
    public void onClick(View view) {
        // No separator is added; for example, text "Plot. " (6 chars) gives a 15-char string, and
        // both spans cover indices 6 to 15, just the appended words.
        SpannableString resultSpannable = new SpannableString(text + "show less");
        ClickableSpan showLess = new ShowLessSpan(this);
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = activity.getTheme();
        // With resolveRefs true, references are followed, so typedValue.data holds the final
        // colour integer for colorAccent from the design support R class.
        theme.resolveAttribute(R.attr.colorAccent, typedValue, true);
        int color = typedValue.data;
        resultSpannable.setSpan(showLess, text.length(), resultSpannable.length(), Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        resultSpannable.setSpan(new ForegroundColorSpan(color), text.length(), resultSpannable
                .length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        activity.tv_plot.setText(resultSpannable);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        activity.tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
