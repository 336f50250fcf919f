/*
 * Clickable "show less" span that collapses the plot text by putting back the spanned text held by
 * the expanding span that created it.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

class CollapseTextClickableSpan extends ClickableSpan {

    final ExpandTextClickableSpan owner;

    CollapseTextClickableSpan(ExpandTextClickableSpan expandTextClickableSpan) {
        owner = expandTextClickableSpan;
    }
    @Override
    public void onClick(View widget) {
        owner.activity.tv_plot.setText(owner.spannedText);
        // Set again so the spans in the restored text keep receiving clicks.
        owner.activity.tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
