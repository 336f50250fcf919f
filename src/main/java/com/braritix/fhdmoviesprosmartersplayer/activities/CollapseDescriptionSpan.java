/*
 * Restores the full description when the "show less" link is tapped, putting back the original
 * text kept by the expanding span that created this span.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

class CollapseDescriptionSpan extends ClickableSpan {
    final ExpandDescriptionSpan expandSpan;

    CollapseDescriptionSpan(ExpandDescriptionSpan expandDescriptionSpan) {
        expandSpan = expandDescriptionSpan;
    }

    @Override
    public void onClick(View widget) {
        expandSpan.activity.tv_description.setText(expandSpan.originalText);
        // Clickable spans in the restored text only receive taps while a link movement method is
        // set.
        expandSpan.activity.tv_description.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
