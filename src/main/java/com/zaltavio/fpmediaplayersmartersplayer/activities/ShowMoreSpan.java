/*
 * Collapses the description back to the parent span's stored spannedText, reading the activity
 * through that parent.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

class ShowMoreSpan extends ClickableSpan {
    final ShowLessSpan parent;

    ShowMoreSpan(ShowLessSpan parent) {
        this.parent = parent;
    }

    public void onClick(View widget) {
        this.parent.activity.tv_description.setText(this.parent.spannedText);
        // The movement method is reapplied so that clickable spans in the restored text still
        // respond to touches.
        this.parent.activity.tv_description.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
