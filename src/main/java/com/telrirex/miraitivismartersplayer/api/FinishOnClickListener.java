/*
 * Dialog button handler that finishes the owning player activity; it serves as the negative button
 * of the install prompt.
 */
package com.telrirex.miraitivismartersplayer.api;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final VlcPlayerActivity owner;

    FinishOnClickListener(VlcPlayerActivity owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        owner.finish();
    }
}
