/*
 * Expands a description by replacing the TextView's text with the full text plus a clickable "show
 * less" suffix. Clicking that suffix runs ShowMoreSpan, which puts back the stored spannedText, so
 * the two spans toggle the view between its two states.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.os.Build;
import android.support.design.R;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

class ShowLessSpan extends ClickableSpan {
    final MovieDetailActivity activity;
    /**
     * Full description text; the suffix is appended directly after it.
     */
    final String text;
    /**
     * The shorter form that ShowMoreSpan restores.
     */
    final SpannableString spannedText;

    ShowLessSpan(MovieDetailActivity activity, String text, SpannableString spannedText) {
        this.activity = activity;
        this.text = text;
        this.spannedText = spannedText;
    }

    public void onClick(View widget) {
        SpannableString ss = new SpannableString(this.text + "show less");
        ClickableSpan clickableSpan = new ShowMoreSpan(this);
        int colorAccentBlue;
        // On API 21 and above, the colour comes from resolving the theme's colorAccent attribute,
        // and typedValue.data holds the resolved colour.
        if (Build.VERSION.SDK_INT >= 21) {
            TypedValue typedValue = new TypedValue();
            this.activity.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
            colorAccentBlue = typedValue.data;
        } else {
            colorAccentBlue = com.braritix.fhdmoviesprosmartersplayer.R.color.colorAccentRed;
        }
        // The span covers only the appended "show less" suffix, from text.length() to the end.
        ss.setSpan(clickableSpan, this.text.length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Example: a 5-character text gives ss.length() 14, so both spans cover indices 5 to 14
        // and only "show less" is coloured and clickable.
        ss.setSpan(new ForegroundColorSpan(colorAccentBlue), this.text.length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.activity.tv_description.setText(ss);
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpans, so the
        // suffix would not respond.
        this.activity.tv_description.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
