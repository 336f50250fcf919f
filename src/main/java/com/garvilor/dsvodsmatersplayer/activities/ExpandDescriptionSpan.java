/*
 * Clickable span that, when tapped, replaces the description view's text with text followed by a
 * tappable "show less" label in the accent colour. That label carries a CollapseDescriptionSpan
 * holding this span as its parent, and tapping it restores fullText. The activity, text and
 * fullText are shared between the two spans through this object.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.os.Build;
import android.support.design.R;
import android.support.v4.content.ContextCompat;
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
    final SpannableString fullText;

    ExpandDescriptionSpan(MovieDetailActivity movieDetailActivity, String text, SpannableString spannableString) {
        this.activity = movieDetailActivity;
        this.text = text;
        this.fullText = spannableString;
    }

    @Override
    public void onClick(View view) {
        // The appended label starts at text.length(), so for a 10-character text both spans below
        // cover indexes 10 to 19.
        SpannableString spannableString = new SpannableString(this.text + "show less");
        CollapseDescriptionSpan collapseDescriptionSpan = new CollapseDescriptionSpan(this);
        TypedValue typedValue = new TypedValue();
        int color;
        // From API 21 the accent colour is read from the theme's colorAccent attribute; older
        // versions use a fixed colour resource instead.
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
            color = typedValue.data;
        } else {
            color = ContextCompat.getColor(activity, com.braritix.fhdmoviesprosmartersplayer.R.color.colorAccentRed);
        }
        // Both spans cover only the appended label, and EXCLUSIVE_EXCLUSIVE keeps them from
        // growing when text is inserted at either edge.
        spannableString.setSpan(collapseDescriptionSpan, this.text.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color), this.text.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.activity.tv_description.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        this.activity.tv_description.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
