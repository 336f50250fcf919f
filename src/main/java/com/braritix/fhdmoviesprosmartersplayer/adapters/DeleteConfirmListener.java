/*
 * Positive-button handler for the delete confirmation: it deletes the category from the playlist
 * database, then either asks the fragment to reload its playlists and shows a success toast, or
 * shows an error toast.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.DialogInterface;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final String categoryId;

    DeleteConfirmListener(PlaylistCategoryAdapter playlistCategoryAdapter, String categoryId)
    {
        adapter=playlistCategoryAdapter;
        this.categoryId=categoryId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int delete = adapter.playlistDatabase.deleteCategory(categoryId);
        // The int result counts as success only when it is above zero; zero or a negative value
        // shows the error toast, and the dialog closes on both outcomes.
        if (delete > 0) {
            adapter.fragment.reloadPlaylists();
            Toast.makeText(adapter.context, R.string.playlist_deleted_successfully, Toast.LENGTH_SHORT).show();
        } else {
            AppUtils.showToast(adapter.context, "Some error occur");
        }
        dialog.dismiss();
    }
}
