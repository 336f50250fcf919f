/*
 * Handles the Yes button of the delete confirmation dialog. It removes the playlist category
 * through the adapter's database helper, then either reloads the fragment's playlists with a
 * success toast or shows an error toast.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.DialogInterface;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final PlaylistCatAdapter owner;
    final String playlistId;

    DeleteConfirmListener(PlaylistCatAdapter adapter, String playlistId) {
        owner = adapter;
        this.playlistId = playlistId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // deleteCategory returns the number of removed rows, and any value above zero counts as
        // success and triggers the reload.
        if (owner.db.deleteCategory(playlistId) > 0) {
            owner.fragment.reloadPlaylists();
            Toast.makeText(owner.context, R.string.playlist_deleted_successfully, Toast.LENGTH_SHORT).show();
        } else {
            PlaylistDialogHelper.showToast(owner.context, "Some error occur");
        }
        // The dialog is dismissed after either outcome.
        dialogInterface.dismiss();
    }
}
