/*
 * Positive-button handler for the delete confirmation: it removes the category from the playlist
 * database and reports the outcome with a toast.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.DialogInterface;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final String playlistId;
    final PlaylistCategoryAdapter owner;
    DeleteConfirmListener(PlaylistCategoryAdapter owner, String playlistId) {
        this.owner = owner;
        this.playlistId = playlistId;
    }

        public void onClick(DialogInterface dialog, int which) {

            // deleteCategory returns a count. Any value above zero counts as success; zero or less
            // shows the generic error toast.
            if(owner.playlistDb.deleteCategory(playlistId)>0){

                // On success, control goes back to the fragment through startLoading. The adapter
                // itself does not remove the row from categories.
                owner.fragment.startLoading();
                Toast.makeText(owner.context, R.string.playlist_deleted_successfully,Toast.LENGTH_SHORT).show();

            }
            else{
                PlayerHelper.showToast(owner.context, "Some error occur");
            }

            // The dialog is dismissed on both outcomes.
            dialog.dismiss();
        }
}
