/*
 * Clickable "show less" span that puts back the spannable held by the PlotExpandSpan that created
 * it.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

class PlotCollapseSpan extends ClickableSpan {
    final PlotExpandSpan parent;

    PlotCollapseSpan(PlotExpandSpan parent) {
        this.parent = parent;
    }

    public void onClick(View view) {
        parent.activity.tv_plot.setText(parent.spannable);
        // LinkMovementMethod is set again so links in the restored text still take taps.
        parent.activity.tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
