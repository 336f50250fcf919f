/*
 * Dialog button listener that finishes the given VlcPlayerActivity; that activity uses it for the
 * cancel button of its VLC install prompt.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.api;

import android.content.DialogInterface;

class FinishOnClick implements DialogInterface.OnClickListener {
    final VlcPlayerActivity activity;

    FinishOnClick(VlcPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
