/*
 * Clickable "show less" link that puts the plot TextView back to the collapsed spannable text
 * saved in the ExpandPlotSpan that created it.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

class CollapsePlotSpan extends ClickableSpan {

    final ExpandPlotSpan span;

    CollapsePlotSpan(ExpandPlotSpan span) {
        this.span = span;
    }

    @Override
    public void onClick(View widget) {
        span.activity.tv_plot.setText(span.spannableText);
        // Set again so that the restored text's clickable spans still receive taps.
        span.activity.tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
