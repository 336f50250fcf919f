/*
 * Clickable span that, when tapped, puts the parent ExpandDescriptionSpan's fullText back into the
 * activity's description view and reapplies link movement so any spans in that text stay tappable.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

class CollapseDescriptionSpan extends ClickableSpan {
    final ExpandDescriptionSpan parent;

    CollapseDescriptionSpan(ExpandDescriptionSpan expandDescriptionSpan) {
        this.parent = expandDescriptionSpan;
    }

    @Override
    public void onClick(View view) {
        this.parent.activity.tv_description.setText(this.parent.fullText);
        this.parent.activity.tv_description.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
