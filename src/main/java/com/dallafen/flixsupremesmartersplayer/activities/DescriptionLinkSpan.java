package com.dallafen.flixsupremesmartersplayer.activities;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Click span for a description view; a click copies the holder's stored description text into it
 * and makes its links followable.
 */
class DescriptionLinkSpan extends ClickableSpan {

    final DescriptionSpanHolder owner;

    DescriptionLinkSpan(DescriptionSpanHolder owner) {
        this.owner = owner;
    }

    /**
     * Puts the stored description text into the description view and enables
     * {@link LinkMovementMethod} so links in it can be followed.
     */
    @Override
    public void onClick(View view) {
        DescriptionSpanHolder h = owner;
        h.activity.tv_description.setText(h.spannable);
        // Without this movement method the links in the text show but do not respond to touches.
        h.activity.tv_description.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
