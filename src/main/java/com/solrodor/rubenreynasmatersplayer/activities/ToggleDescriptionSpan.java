/*
 * A clickable "view more" label that swaps the description view to the full text with a "view
 * less" link.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * "view more" on a long movie description: shows the whole description followed by "view less",
 * whose link (DescriptionLinkSpan) puts the shortened text back.
 */
class ToggleDescriptionSpan extends ClickableSpan {
    final MovieDetailActivity activity;
    final String description;
    final SpannableString fullText;

    ToggleDescriptionSpan(MovieDetailActivity activity, String description, SpannableString fullText) {
        this.activity = activity;
        this.description = description;
        this.fullText = fullText;
    }

    @Override
    public void onClick(View widget) {
        // For the description "Good film" (9 characters) the text is "Good film view less" (19
        // characters), and the span set below runs from 10 to 19, exactly "view less".
        SpannableString expanded = new SpannableString(description + " view less");
        // The link covers only the appended label.
        expanded.setSpan(new DescriptionLinkSpan(this), description.length() + 1, expanded.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        activity.tv_description.setText(expanded);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan, so the
        // label would not respond.
        activity.tv_description.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
