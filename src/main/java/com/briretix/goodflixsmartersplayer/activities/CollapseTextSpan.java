/*
 * Clickable span that puts the parent span's originalText back into the plot text view when
 * tapped.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

class CollapseTextSpan extends ClickableSpan {
    final ExpandedTextSpan parent;

    CollapseTextSpan(ExpandedTextSpan parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onClick(View textView) {
        parent.activity.tv_plot.setText(parent.originalText);
        // Resetting LinkMovementMethod keeps clickable spans in the restored text responding to
        // taps.
        parent.activity.tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
