/*
 * Clickable span that swaps the plot text view to a shortened preview ending in an accent-coloured
 * label. That label carries a ShowMoreSpan, which puts the full plot text back.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.support.design.R;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

class ShowLessSpan extends ClickableSpan
{
    final NewSeriesDetailActivity activity;
    final SpannableString fullPlot;
    final String preview;

    ShowLessSpan(NewSeriesDetailActivity activity, String preview, SpannableString fullPlot)
    {
        this.activity = activity;
        this.preview = preview;
        this.fullPlot = fullPlot;
    }

    @Override
    public void onClick(View view)
    {
        // The label is appended with no separator. For example, a preview of "Abc" gives "Abcshow
        // less", 12 characters long, with both spans covering 3 to 12.
        SpannableString spannableString = new SpannableString(this.preview + "show less");
        ShowMoreSpan showMoreSpan = new ShowMoreSpan(this);
        TypedValue typedValue = new TypedValue();
        // Resolves the theme's colorAccent with reference resolution on, so typedValue.data holds
        // the colour value itself.
        this.activity.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        int accentColor = typedValue.data;
        // The span covers only the appended label, from
        // preview.length() to the end.
        spannableString.setSpan(showMoreSpan, this.preview.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(accentColor), this.preview.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.activity.tv_plot.setText(spannableString);
        // LinkMovementMethod is what lets the ClickableSpan in this text receive taps.
        this.activity.tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
