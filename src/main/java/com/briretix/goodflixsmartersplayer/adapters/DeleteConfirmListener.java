/*
 * Positive-button handler for the delete confirmation. It calls deleteCategory on the adapter's
 * playlistDb; a positive return refreshes the fragment's playlists and shows a success toast, and
 * any other result shows an error message.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final String categoryId;

    DeleteConfirmListener(PlaylistCategoryAdapter adapter, String categoryId) {
        this.adapter = adapter;
        this.categoryId = categoryId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (adapter.playlistDb.deleteCategory(categoryId) > 0) {
            adapter.fragment.fetchPlaylists();
            Toast.makeText(adapter.context, R.string.playlist_deleted_successfully, Toast.LENGTH_SHORT).show();
        } else {
            PlaylistDialogs.showMessage(adapter.context, "Some error occur");
        }
        // The dialog is dismissed after either outcome.
        dialog.dismiss();
    }
}
