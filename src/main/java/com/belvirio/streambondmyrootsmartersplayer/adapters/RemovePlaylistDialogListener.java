/*
 * Confirms that a playlist entry should be removed. The dialog closes first; then the owner's
 * contentStore deletes by the stored value, and the count it returns decides the toast, the reload
 * and the flag.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.DialogInterface;

import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

class RemovePlaylistDialogListener implements DialogInterface.OnClickListener {
    final PlaylistSubCatAdapter owner;
    final int position;

    RemovePlaylistDialogListener(PlaylistSubCatAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        int removed = 0;
        // When there is no contentStore, the count stays 0 and the error toast is shown.
        if (owner.contentStore != null) {
            removed = owner.contentStore.deleteByMovieId(position);
        }
        if (removed > 0) {
            PlayerHelper.showToast(owner.context, "Removed From Playlist Successfully");
            // The owning activity reloads its data, and then the shared movieLoaded flag is set.
            owner.activity.loadData();
            Constants.movieLoaded = true;
        } else {
            PlayerHelper.showToast(owner.context, "Error on Removing");
        }
    }
}
