/*
 * Clickable span that expands a shortened movie description in the detail activity's
 * tv_description. On click it shows the full text with a "show less" link appended and coloured
 * with the accent colour. That link is a CollapseDescriptionSpan holding this span, and it
 * restores spannedText, the shortened form passed in.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.os.Build;
import android.support.design.R;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

class ExpandDescriptionSpan extends ClickableSpan {
    final MovieDetailActivity activity;
    final String text;
    final SpannableString spannedText;

    ExpandDescriptionSpan(MovieDetailActivity activity, String text, SpannableString spannedText) {
        this.activity = activity;
        this.text = text;
        this.spannedText = spannedText;
    }

    @Override
    public void onClick(View view) {
        SpannableString expandedText;
        int accentColor;
        CollapseDescriptionSpan collapseSpan;
        resolveAccent:
        {
            // The label is appended with no separator. For text of length 120, the link therefore
            // covers indices 120 to 129.
            expandedText = new SpannableString(this.text + "show less");
            collapseSpan = new CollapseDescriptionSpan(this);
            TypedValue typedValue = new TypedValue();
            // From API 21 the accent comes from the theme attribute, and the labelled break skips
            // the fallback. Older versions read a fixed colour resource instead.
            if (Build.VERSION.SDK_INT >= 21) {
                this.activity.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
                accentColor = typedValue.data;
                break resolveAccent;
            }

            accentColor = this.activity.getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorAccentRed);
        }

        // The trailing "show less" link collapses the description again
        expandedText.setSpan(collapseSpan, this.text.length(), expandedText.length(), 33);
        expandedText.setSpan(new ForegroundColorSpan(accentColor), this.text.length(), expandedText.length(), 33);
        // LinkMovementMethod must be set for clicks to reach the new span.
        this.activity.tv_description.setText(expandedText);
        this.activity.tv_description.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
