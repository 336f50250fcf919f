/*
 * Clickable span that, when tapped, swaps the description view's text for the full spanned text
 * kept by its owning span. It then enables link movement so links inside that text respond to
 * taps.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

class DescriptionLinkSpan extends ClickableSpan {
    final ShowLessSpan owner;

    DescriptionLinkSpan(ShowLessSpan owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View tv) {
        this.owner.activity.tv_description.setText(this.owner.spannedText);
        this.owner.activity.tv_description.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
