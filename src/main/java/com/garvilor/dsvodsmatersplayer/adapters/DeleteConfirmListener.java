/*
 * Positive-button handler of the delete confirmation: it deletes the playlist category through the
 * adapter's repository, reloads the fragment's playlists on success, shows a toast either way and
 * closes the dialog.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.DialogInterface;
import android.widget.Toast;

import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final PlaylistCategoryAdapter owner;
    final String playlistId;

    DeleteConfirmListener(PlaylistCategoryAdapter owner, String playlistId) {
        this.owner = owner;
        this.playlistId = playlistId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // A result above zero counts as success; zero or a negative value leads to the generic
        // error toast, and the dialog is dismissed in both cases.
        int id = owner.playlistRepo.deleteCategory(playlistId);
        if (id > 0) {
            owner.fragment.loadPlaylistsAsync();
            Toast.makeText(owner.context, R.string.playlist_deleted_successfully, Toast.LENGTH_SHORT).show();
        } else {
            DialogHelper.showToast(owner.context, "Some error occur");
        }
        dialogInterface.dismiss();
    }
}
