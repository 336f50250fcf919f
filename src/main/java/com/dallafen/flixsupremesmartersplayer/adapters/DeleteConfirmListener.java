/*
 * Runs the deletion once the user confirms. It removes the category from the database, refreshes
 * the playlist fragment on success and reports the outcome in a toast.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.DialogInterface;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
     final PlaylistCategoryAdapter adapter;
     final String playlistId;


     DeleteConfirmListener(PlaylistCategoryAdapter adapter, String playlistId) {
        this.adapter = adapter;
        this.playlistId = playlistId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A positive return counts as success. Zero or less shows the generic error toast and
        // leaves the list unrefreshed.
        if (adapter.database.deleteCategory(playlistId) > 0) {
            adapter.fragment.refreshPlaylists();
            Toast.makeText(adapter.context, R.string.playlist_deleted_successfully, Toast.LENGTH_SHORT).show();

        } else {
            DialogHelper.showToast(adapter.context, "Some error occur");
        }
        // The dialog is dismissed after either outcome.
        dialog.dismiss();
    }
}
