/*
 * Clickable span that restores the full plot text, reaching the activity and text through the
 * ShowLessSpan that created it. It reapplies LinkMovementMethod so clickable spans in that text
 * can still receive taps.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

class ShowMoreSpan extends ClickableSpan
{
    final ShowLessSpan parentSpan;

    ShowMoreSpan(ShowLessSpan parentSpan)
    {
        this.parentSpan = parentSpan;
    }

    @Override
    public void onClick(View view)
    {
        this.parentSpan.activity.tv_plot.setText(this.parentSpan.fullPlot);
        this.parentSpan.activity.tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
