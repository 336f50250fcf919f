/*
 * Handles the positive button of the delete confirmation built by the playlist category adapter.
 * It deletes the playlist through the adapter's database and reports the result to the user with a
 * toast.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.DialogInterface;
import android.widget.Toast;

import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Deletes the playlist by id and, on success, makes the fragment reload its list.
 */
class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final String playlistId;
    DeleteConfirmListener(PlaylistCategoryAdapter adapter, String playlistId){
        this.adapter = adapter;
        this.playlistId = playlistId;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A positive count of deleted rows counts as success; zero or a negative value takes the
        // error path.
        if (adapter.playlistDb.deleteCategory(playlistId) > 0) {
            // The reload runs before the toast so the list starts refreshing as soon as the row is
            // gone from the database.
            adapter.fragment.startLoading();
            Toast.makeText(adapter.context, R.string.playlist_deleted_successfully,
                    Toast.LENGTH_SHORT).show();

        } else {
            PlaylistDialogs.showToast(adapter.context, "Some error occur");

        }
        // The dialog is dismissed in both outcomes.
        dialog.dismiss();
    }
}
