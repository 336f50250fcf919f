/*
 * Clickable span that, when tapped, replaces the movie description with the truncated text
 * followed by a "show less" link. The link is tinted with the accent colour, and tapping it runs a
 * collapse span that restores the kept original text. The colour comes from the theme's accent
 * attribute on Lollipop and later, and from a fixed colour resource before that.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;

class ExpandDescriptionSpan extends ClickableSpan {
    final MovieDetailActivity activity;
    final String truncatedText;
    final SpannableString originalText;

    ExpandDescriptionSpan(MovieDetailActivity movieDetailActivity, String truncatedText, SpannableString originalText) {
        activity = movieDetailActivity;
        this.truncatedText = truncatedText;
        this.originalText = originalText;
    }

    @Override
    public void onClick(View widget) {
        // The link range is everything after the truncated text. For a 100-character text the
        // spans cover offsets 100 to 109, the nine characters of "show less".
        SpannableString expandedTruncated = new SpannableString(truncatedText + "show less");

        CollapseDescriptionSpan collapse = new CollapseDescriptionSpan(ExpandDescriptionSpan.this);

        TypedValue typedValue = new TypedValue();
        int color;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // With resolveRefs true, references are followed, so typedValue.data ends up holding
            // the colour value itself.
            activity.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
            color = typedValue.data;
        } else {
            color = ContextCompat.getColor(activity, R.color.colorAccentRed);
        }

        // Exclusive-exclusive flags stop either span from growing when text is inserted at its
        // edges.
        expandedTruncated.setSpan(collapse, truncatedText.length(), expandedTruncated.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        expandedTruncated.setSpan(new ForegroundColorSpan(color), truncatedText.length(), expandedTruncated.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        activity.tv_description.setText(expandedTruncated);
        activity.tv_description.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
