/*
 * Clickable span that, when tapped, replaces the movie description with prefixText followed by a
 * "show less" link. The link carries a RestoreDescriptionSpan built from this span, and tapping it
 * restores originalText. The two spans therefore switch the description view back and forth
 * between these two texts, and the accent colour marks which part can be tapped.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.os.Build;
import android.support.design.R;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

class ShowLessSpan extends ClickableSpan {
    final MovieDetailActivity activity;
    final String prefixText;
    final SpannableString originalText;

    ShowLessSpan(MovieDetailActivity movieDetailActivity, String prefixText, SpannableString spannableString) {
        this.activity = movieDetailActivity;
        this.prefixText = prefixText;
        this.originalText = spannableString;
    }

    @Override
    public void onClick(View view) {
        SpannableString spannableString = new SpannableString(this.prefixText + "show less");
        ClickableSpan restoreDescriptionSpan = new RestoreDescriptionSpan(this);
        TypedValue typedValue = new TypedValue();
        int accentColor;
        // From API 21, the link colour comes from the theme's colorAccent attribute. Older
        // versions use the fixed colorAccentRed resource.
        if (Build.VERSION.SDK_INT >= 21) {
            this.activity.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
            accentColor = typedValue.data;
        } else {
            accentColor = this.activity.getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorAccentRed);
        }
        // Both spans cover only the appended "show less", from prefixText.length() to the end. For
        // a 20-character prefix, that is indices 20 up to 29.
        spannableString.setSpan(restoreDescriptionSpan, this.prefixText.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(accentColor), this.prefixText.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.activity.tv_description.setText(spannableString);
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        this.activity.tv_description.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
