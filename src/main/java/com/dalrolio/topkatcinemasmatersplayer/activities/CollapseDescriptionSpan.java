/*
 * Clickable span on the "show less" link that ExpandDescriptionSpan builds. A click puts the
 * owner's shortened spannedText back into tv_description and sets LinkMovementMethod again so that
 * its links stay clickable.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

class CollapseDescriptionSpan extends ClickableSpan {
    final ExpandDescriptionSpan owner;

    CollapseDescriptionSpan(ExpandDescriptionSpan expandSpan) {
        this.owner = expandSpan;
    }

    @Override
    public void onClick(View view) {
        this.owner.activity.tv_description.setText(this.owner.spannedText);
        this.owner.activity.tv_description.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
