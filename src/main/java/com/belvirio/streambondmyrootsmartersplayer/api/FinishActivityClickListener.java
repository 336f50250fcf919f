/*
 * Finishes the given VlcPlayerActivity when its dialog button is pressed; VlcPlayerActivity uses
 * it as the install prompt's negative button.
 */
package com.belvirio.streambondmyrootsmartersplayer.api;

import android.content.DialogInterface;

class FinishActivityClickListener implements DialogInterface.OnClickListener {
    final VlcPlayerActivity activity;

    FinishActivityClickListener(VlcPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
