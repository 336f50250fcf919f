/*
 * Clickable span that, when tapped, replaces the movie description with its text followed by a
 * clickable "show less" link in the accent colour. The link is a CollapseDescriptionSpan that
 * points back to this span. Tapping that link sets the description to the expandedText given here,
 * so the two spans switch the view back and forth between the two states.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.res.Resources;
import android.os.Build;
import android.support.design.R;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

class ExpandDescriptionSpan extends ClickableSpan {
    final MovieDetailActivity activity;
    final String text;
    final SpannableString expandedText;

    ExpandDescriptionSpan(MovieDetailActivity activity, String text, SpannableString expandedText) {
        this.activity = activity;
        this.text = text;
        this.expandedText = expandedText;
    }

    @Override
    public void onClick(View widget) {

        // The link is appended with no separator, so the text "Plot." becomes "Plot.show less" and
        // the link covers indices 5 to 14.
        String ss = text + "show less";
        SpannableString spannable = new SpannableString(ss);
        CollapseDescriptionSpan span = new CollapseDescriptionSpan(this);

        int color = 0;
        // On API 21 and later the colour comes from the theme's colorAccent attribute; older
        // versions read a fixed colour resource instead.
        if (Build.VERSION.SDK_INT >= 21) {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = activity.getTheme();
            theme.resolveAttribute(R.attr.colorAccent, typedValue, true);
            color = typedValue.data;
        } else {
            color = activity.getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorAccentRed);
        }

        // Both spans cover only the appended link, from text.length() to the end.
        // EXCLUSIVE_EXCLUSIVE keeps them from growing if text is inserted at either edge.
        spannable.setSpan(span, text.length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(color), text.length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        activity.tv_description.setText(spannable);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        activity.tv_description.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
