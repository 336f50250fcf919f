/*
 * Dialog button handler that sets the shared Constants.moviesLoaded flag to false and then
 * dismisses the dialog it was clicked in.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.DialogInterface;

import com.telrirex.miraitivismartersplayer.api.Constants;

class CancelCopyClickListener implements DialogInterface.OnClickListener {
    
    final PlaylistItemAdapter fragment;

    CancelCopyClickListener(PlaylistItemAdapter f) {
        fragment = f;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Constants.moviesLoaded = false;
        dialog.dismiss();
    }
}
