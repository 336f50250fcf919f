/*
 * Positive-button handler for the delete confirmation: it deletes the category by the key that
 * confirmDelete hands in, reports the outcome and, on success, asks the playlists fragment to
 * reload.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.DialogInterface;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    /**
     * Holds the value confirmDelete passes as playlistId, which is the key given to
     * deleteCategory.
     */
    final String playlistName;
    DeleteConfirmListener(PlaylistCategoryAdapter playlistcategoryadapter, String s)
    {
        adapter = playlistcategoryadapter;
        playlistName = s;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        int result = adapter.database.deleteCategory(playlistName);
        // A result of zero or less counts as failure: the error toast shows and no reload starts.
        if (result <= 0)
            PlaylistDialogs.showToast(adapter.context, "Some error occur");
        else {
            adapter.fragment.startLoading();
            Toast.makeText(adapter.context,R.string.playlist_deleted_successfully, Toast.LENGTH_SHORT).show();
        }
        // The dialog is dismissed after both success and failure.
        dialogInterface.dismiss();
    }
}
