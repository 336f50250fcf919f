/*
 * Clickable span that expands the plot text: on click it shows the stored text followed by a "show
 * less" link in the theme's accent colour. The collapsed spannedText is kept so the
 * CollapseTextClickableSpan made here can put it back.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;

class ExpandTextClickableSpan extends ClickableSpan {
    final NewSeriesDetailActivity activity;
    final String text;
    final SpannableString spannedText;
    ExpandTextClickableSpan(NewSeriesDetailActivity activity, String text, SpannableString spannedText) {
       this.activity = activity;
       this.text = text;
       this.spannedText = spannedText;
    }

    @Override
    public void onClick(View view) {
        SpannableString ss = new SpannableString(text + "show less");
        ClickableSpan clickableSpan = new CollapseTextClickableSpan(this);

        TypedValue typedValue = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        int color = typedValue.data;
        // The link covers only the appended suffix: with a 10-character text the span runs from 10
        // to 19, the nine characters of "show less".
        ss.setSpan(clickableSpan, text.length() , ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(
                new ForegroundColorSpan(color),
                text.length(),
                ss.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        activity.tv_plot.setText(ss);
        // Without LinkMovementMethod the ClickableSpan in the text would not receive touch events.
        activity.tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
