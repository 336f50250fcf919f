/*
 * Click handler for the description link: it replaces the activity's description text with
 * displayText followed by "show less". That tail is coloured with the accent and carries a
 * DescriptionLinkSpan for the next tap.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.os.Build;
import android.support.design.R;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

class DescriptionSpanHolder extends ClickableSpan {
    final MovieDetailActivity activity;
    final String displayText;
    final SpannableString spannable;

    DescriptionSpanHolder(MovieDetailActivity movieDetailActivity, String displayText, SpannableString spannableString) {
        this.activity = movieDetailActivity;
        this.displayText = displayText;
        this.spannable = spannableString;
    }

    @Override
    public void onClick(View view) {
        SpannableString spannableString = new SpannableString(this.displayText + "show less");
        ClickableSpan linkSpan = new DescriptionLinkSpan(this);
        TypedValue typedValue = new TypedValue();
        int color;
        // On API 21 and up the accent comes from the theme's colorAccent attribute; older versions
        // use the colorAccentRed resource.
        if (Build.VERSION.SDK_INT >= 21) {
            this.activity.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
            color = typedValue.data;
        } else {
            color = ContextCompat.getColor(this.activity, com.braritix.fhdmoviesprosmartersplayer.R.color.colorAccentRed);
        }
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The range starts at the end of displayText, so a
        // 120-character text gives spans over 120 to 129, exactly "show less".
        spannableString.setSpan(linkSpan, this.displayText.length(), spannableString.length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(color), this.displayText.length(), spannableString.length(), 33);
        this.activity.tv_description.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the clickable span.
        this.activity.tv_description.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
