/*
 * When tapped, it replaces the movie description view's text with the stored description followed
 * by a "show less" link. That link is a CollapseDescriptionSpan, which puts back fullText, so the
 * two spans switch the view between its two states. The link is tinted with the accent color.
 */
package com.telrirex.miraitivismartersplayer.activities;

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

class ToggleDescriptionSpan extends ClickableSpan {

    final MovieDetailActivity activity;
    final String description;
    final SpannableString fullText;

    @Override
    public void onClick(View view) {
        // Both spans cover exactly the appended "show less" part. Example: a 10-character
        // description gives a span from 10 to 19.
        SpannableString displayText = new SpannableString(description + "show less");
        displayText.setSpan(new CollapseDescriptionSpan(this), description.length(), displayText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TypedValue typedValue = new TypedValue();
        int accentColor;
        // From API 21 the accent color is resolved from the activity's theme; older versions use a
        // fixed color resource.
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
            accentColor = typedValue.data;
        } else {
            accentColor = ContextCompat.getColor(activity, com.braritix.fhdmoviesprosmartersplayer.R.color.colorAccentRed);
        }
        displayText.setSpan(new ForegroundColorSpan(accentColor), description.length(), displayText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        activity.tv_description.setText(displayText);
        // LinkMovementMethod is what lets a TextView deliver taps to the ClickableSpans it
        // contains.
        activity.tv_description.setMovementMethod(LinkMovementMethod.getInstance());
    }

    ToggleDescriptionSpan(MovieDetailActivity activity, String description, SpannableString fullText) {
        super();
        this.activity = activity;
        this.description = description;
        this.fullText = fullText;
    }
}
