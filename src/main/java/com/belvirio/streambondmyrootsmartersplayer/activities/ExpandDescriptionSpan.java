/*
 * Clickable span for the movie description: a tap replaces the text with the short text plus a
 * trailing "show less" link in the accent colour. That link is a CollapseDescriptionSpan, which
 * sets the full text back, so the two spans swap the description back and forth.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.os.Build;
import android.support.design.R;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

class ExpandDescriptionSpan extends ClickableSpan {

    /**
     * Text shown before the appended link; its length is where both new spans begin.
     */
    final String shortText;
    /**
     * Text the collapsing span restores later.
     */
    final SpannableString fullText;
    final MovieDetailActivity activity;

    ExpandDescriptionSpan(MovieDetailActivity activity, String shortText, SpannableString fullText) {
        this.activity = activity;
        this.shortText = shortText;
        this.fullText = fullText;
    }

    @Override
    public void onClick(View view) {
        // Shows the expanded text followed by a clickable, accent-coloured "show less" link
        SpannableString spannableString = new SpannableString(shortText + "show less");
        CollapseDescriptionSpan collapseDescriptionSpan = new CollapseDescriptionSpan(this);


        int color;
        // From Lollipop on, the accent colour is read from the current theme; older versions use a
        // fixed colour resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final TypedValue value = new TypedValue();
            // Passing true resolves attribute references, so value.data holds the final colour
            // integer.
            activity.getTheme().resolveAttribute(R.attr.colorAccent, value, true);
            color = value.data;
        } else {
            color = activity.getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorAccentRed);
        }
        // Both spans cover only the appended words; for example, with a 7-character short text the
        // total length is 16 and the spans run from 7 to 16, so only "show less" is clickable and
        // coloured.
        spannableString.setSpan(collapseDescriptionSpan, shortText.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color), shortText.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        activity.tv_description.setText(spannableString);
        // Without the link movement method the text view would not pass taps on to the span.
        activity.tv_description.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
