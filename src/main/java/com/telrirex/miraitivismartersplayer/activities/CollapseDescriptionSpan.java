/*
 * A clickable span that, when tapped, sets the movie description view back to the text held by its
 * parent span and reapplies link movement so spans in that text stay tappable.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

class CollapseDescriptionSpan extends ClickableSpan {

    final ToggleDescriptionSpan parentSpan;

    @Override
    public void onClick(View view) {
        parentSpan.activity.tv_description.setText(parentSpan.fullText);
        parentSpan.activity.tv_description.setMovementMethod(LinkMovementMethod.getInstance());
    }

    CollapseDescriptionSpan(ToggleDescriptionSpan parentSpan) {
        super();
        this.parentSpan = parentSpan;
    }
}
