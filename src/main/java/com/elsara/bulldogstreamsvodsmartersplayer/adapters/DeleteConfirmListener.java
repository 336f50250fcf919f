/*
 * Runs the delete when the user answers yes in the confirmation dialog. On success it reloads the
 * fragment's playlists, and it reports the outcome in a toast.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.DialogInterface;
import android.widget.Toast;

import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final String id;

    DeleteConfirmListener(PlaylistCategoryAdapter adapter, String id) {
        this.adapter = adapter;
        this.id = id;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        // The result of deleteCategory is treated as a row count: anything above zero means
        // success, and zero or less shows the generic error toast.
        if (adapter.database2.deleteCategory(id) > 0) {
            adapter.fragment.loadPlaylists();
            Toast.makeText(adapter.context, R.string.playlist_deleted_successfully, Toast.LENGTH_SHORT).show();
        } else {
            PlaylistHelper.showToast(adapter.context, "Some error occur");
        }
        // The dialog is dismissed on both outcomes.
        dialoginterface.dismiss();
    }
}
