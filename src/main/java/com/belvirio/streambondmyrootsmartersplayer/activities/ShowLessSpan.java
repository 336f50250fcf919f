/*
 * Clickable "show less" link that puts back the spannable held by the ShowMoreSpan that created
 * it, undoing that span's expansion of tv_plot.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

class ShowLessSpan extends ClickableSpan {
    final ShowMoreSpan outer;

    ShowLessSpan(ShowMoreSpan outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View widget) {
        outer.activity.tv_plot.setText(outer.original);
        // Set again so clickable spans in the restored text still respond to taps.
        outer.activity.tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
