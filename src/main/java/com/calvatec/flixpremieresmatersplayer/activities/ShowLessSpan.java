/*
 * On click, rebuilds the description as the given text followed by "show less". The suffix is made
 * clickable through a DescriptionLinkSpan built from this span and tinted with the accent color,
 * and the result replaces the text in the activity's tv_description view.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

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

class ShowLessSpan extends ClickableSpan {
    final MovieDetailActivity activity;
    final String text;
    final SpannableString spannedText;

    ShowLessSpan(MovieDetailActivity activity, String text, SpannableString spannableString) {
        this.activity = activity;
        this.text = text;
        this.spannedText = spannableString;
    }

    @Override
    public void onClick(View widget) {
        SpannableString linkClick = new SpannableString(text + "show less");
        DescriptionLinkSpan descriptionLinkSpan = new DescriptionLinkSpan(this);
        TypedValue typedValue = new TypedValue();
        int color;
        // From Lollipop on, the color comes from the theme's colorAccent attribute; older versions
        // use the fixed colorAccentRed resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
            color = typedValue.data;
        } else {
            color = ContextCompat.getColor(activity, com.braritix.fhdmoviesprosmartersplayer.R.color.colorAccentRed);
        }
        // Both spans cover text.length() to the end, so only the suffix is clickable and tinted;
        // for example, a 120-character text gives the range 120 to 129.
        linkClick.setSpan(descriptionLinkSpan, text.length(), linkClick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        linkClick.setSpan(new ForegroundColorSpan(color), text.length(), linkClick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        activity.tv_description.setText(linkClick);
        // A ClickableSpan only receives taps when the view uses LinkMovementMethod.
        activity.tv_description.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
