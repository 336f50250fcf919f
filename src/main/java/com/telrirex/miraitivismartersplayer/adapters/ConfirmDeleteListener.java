/*
 * Yes-button handler of the category delete confirmation, which removes the category by id through
 * the adapter's database helper and reports the outcome in a toast.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.DialogInterface;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final String playlistId;

    ConfirmDeleteListener(PlaylistCategoryAdapter adapter, String playlistId) {
        this.adapter = adapter;
        this.playlistId = playlistId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A status above zero counts as success; zero or a negative value goes to the error toast
        // instead.
        int status = adapter.database.deletePlaylistCategory(playlistId);
        if (status > 0) {
            // The owning fragment's startLoading runs before the success toast. The adapter's
            // items list is not edited here.
            adapter.fragment.startLoading();
            Toast.makeText(adapter.context,
                    adapter.context.getResources().getString(R.string.playlist_deleted_successfully),
                    Toast.LENGTH_SHORT).show();
        } else {
            PlaylistDialogHelper.showToast(adapter.context, "Some error occur");
        }
        // The dialog is dismissed on both the success and the error path.
        dialog.dismiss();
    }
}
