/*
 * Clickable span that, when tapped, sets the description back to the spannable its parent
 * ExpandDescriptionSpan was built with.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

class CollapseDescriptionSpan extends ClickableSpan {
    final ExpandDescriptionSpan parent;

    CollapseDescriptionSpan(ExpandDescriptionSpan parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View widget) {
        parent.activity.tv_description.setText(parent.expandedText);
        // The movement method is set again so that clickable spans in the restored text still
        // receive taps.
        parent.activity.tv_description.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
