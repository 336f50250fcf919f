/*
 * Positive-button handler of the delete confirmation. It deletes one playlist through the
 * adapter's database helper, reloads the fragment's playlists and reports the outcome with a
 * toast.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.DialogInterface;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

class DeletePlaylistListener implements DialogInterface.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final String playlistId;

    DeletePlaylistListener(PlaylistCategoryAdapter adapter, String playlistId) {
        this.adapter = adapter;
        this.playlistId = playlistId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // deleteCategory returns a count, and a value above 0 means a row was deleted. The reload
        // then rebinds the rows, and the dialog is dismissed on success and failure alike.
        if (adapter.playlistDb.deleteCategory(this.playlistId) > 0)
        {
            adapter.fragment.loadPlaylists();
            Toast.makeText(adapter.context, R.string.playlist_deleted_successfully, Toast.LENGTH_SHORT).show();
        }
        else
            PlaylistDialogs.showToast(adapter.context, "Some error occur");
        dialog.dismiss();
    }
}
