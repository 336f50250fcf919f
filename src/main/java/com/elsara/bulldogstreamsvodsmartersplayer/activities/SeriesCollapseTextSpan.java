/*
 * Clickable span on the "show less" suffix: tapping it puts the parent span's stored spannedText
 * back into the series plot view.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable span for collapsing plot text.
 */
class SeriesCollapseTextSpan extends ClickableSpan {

    final SeriesExpandableTextSpan parent;

    SeriesCollapseTextSpan(SeriesExpandableTextSpan parent) {

        this.parent = parent;
    }

    @Override
    public void onClick(View widget) {

        parent.activity.tv_plot.setText(parent.spannedText);
        // LinkMovementMethod is set again so clickable spans inside the restored text keep
        // receiving taps.
        parent.activity.tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
