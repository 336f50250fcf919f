/*
 * Handles the yes button of the delete confirmation. It asks the adapter's repository to delete
 * the captured category id. On a positive row count it has the fragment reload its playlists and
 * shows a success toast; otherwise it shows an error toast.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.DialogInterface;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final PlaylistCategoryAdapter owner;
    final String playlistId;

    DeleteConfirmListener(PlaylistCategoryAdapter owner, String categoryId) {
        this.owner=owner;
        this.playlistId=categoryId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // A result of 0 or less counts as failure, so nothing is reloaded.
        int result = owner.repository.deleteCategory(playlistId);
        if (result > 0) {
            owner.fragment.reloadPlaylists();
            Toast.makeText(owner.context, R.string.playlist_deleted_successfully, Toast.LENGTH_SHORT).show();
        } else {
            AppUtils.showToast(owner.context, "Some error occur");
        }
        // The dialog closes on both outcomes.
        dialogInterface.dismiss();
    }
}
