/*
 * Positive-button handler for the confirmation built by PlaylistCategoryAdapter.confirmDelete: it
 * deletes the playlist by id through the adapter's database and reports the outcome with a toast.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.DialogInterface;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class DeletePlaylistConfirmListener implements DialogInterface.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final String playlistId;

    DeletePlaylistConfirmListener(PlaylistCategoryAdapter adapter, String playlistId) {
        this.adapter = adapter;
        this.playlistId = playlistId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        //when delete button is clicked
        if (adapter.playlistDb.deleteCategory(playlistId) > 0) {
            adapter.fragment.refreshPlaylists();
            Toast.makeText(adapter.context, R.string.playlist_deleted_successfully, Toast.LENGTH_SHORT).show();
        } else {
            PlaylistHelper.showToast(adapter.context, "Some error occur");
        }
        // Dismissed on both branches, so a failed delete still closes the dialog.
        dialog.dismiss();
    }
}
