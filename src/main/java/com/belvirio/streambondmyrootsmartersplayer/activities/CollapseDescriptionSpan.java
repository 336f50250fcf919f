/*
 * Clickable span whose tap swaps the movie description back to the full text held by the expanding
 * span that created it.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

class CollapseDescriptionSpan extends ClickableSpan {

    final ExpandDescriptionSpan parent;

    CollapseDescriptionSpan(ExpandDescriptionSpan parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.activity.tv_description.setText(parent.fullText);
        // Re-applying the link movement method lets any clickable spans in the restored text
        // respond to taps.
        parent.activity.tv_description.setMovementMethod(LinkMovementMethod.getInstance());

    }
}
