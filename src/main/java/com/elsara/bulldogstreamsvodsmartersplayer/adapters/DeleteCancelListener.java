/*
 * Dialog button handler that closes whichever dialog fired the click, for any button it is
 * attached to, and changes nothing else.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final SeriesPlaylistCategoryAdapter adapter;

    DeleteCancelListener(SeriesPlaylistCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
