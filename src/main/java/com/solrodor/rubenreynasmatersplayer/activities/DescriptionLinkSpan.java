/*
 * Clickable span that expands a shortened description: on click it swaps the text view's content
 * for the full text kept by the owning toggle span.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

class DescriptionLinkSpan extends ClickableSpan {
    final ToggleDescriptionSpan toggleSpan;

    DescriptionLinkSpan(ToggleDescriptionSpan toggleSpan) {
        this.toggleSpan = toggleSpan;
    }

    @Override
    public void onClick(View widget) {
        toggleSpan.activity.tv_description.setText(toggleSpan.fullText);
        // Links inside the full text respond to taps only once a link movement method is set on
        // the text view.
        toggleSpan.activity.tv_description.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
