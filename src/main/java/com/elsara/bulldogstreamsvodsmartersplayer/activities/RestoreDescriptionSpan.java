/*
 * Clickable span on the "show less" link that puts the original description text back into the
 * description view. Setting LinkMovementMethod again keeps any clickable spans in the restored
 * text responsive to taps.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

class RestoreDescriptionSpan extends ClickableSpan {
    final ShowLessSpan parent;

    RestoreDescriptionSpan(ShowLessSpan showLessSpan) {
        this.parent = showLessSpan;
    }

    @Override
    public void onClick(View view) {
        this.parent.activity.tv_description.setText(this.parent.originalText);
        this.parent.activity.tv_description.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
