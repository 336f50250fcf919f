/*
 * Save handler for the centered rename dialog. It trims the typed name, rejects an empty result
 * with a field error, and otherwise writes the new name to the database and closes renameDialog.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

class RenameDialogConfirmListener implements View.OnClickListener {
    final EditText nameField;
    final String playlistId;
    final PlaylistCategoryAdapter owner;
    RenameDialogConfirmListener(PlaylistCategoryAdapter owner, EditText nameField, String playlistId) {
        this.owner = owner;
        this.nameField = nameField;
        this.playlistId = playlistId;
    }

    public void onClick(View view) {

            assert nameField != null;
            // Trimming turns input of only spaces, such as three spaces, into an empty string,
            // which is rejected rather than saved.
            String newName = nameField.getText().toString().trim();
            if (newName.isEmpty()) {
                nameField.setError("Please enter the new playlist name");
            } else {


                // The count returned by updateCategoryName decides the outcome. Above zero calls
                // the fragment's startLoading and shows the renamed toast; otherwise a generic
                // error toast appears.
                if (owner.playlistDb.updateCategoryName(newName, playlistId) > 0) {

                    owner.fragment.startLoading();

                    Toast.makeText(owner.context, owner.context.getResources().getString(R.string.playlist_renamed_successfull), Toast.LENGTH_SHORT).show();

                } else {
                    PlayerHelper.showToast(owner.context, "Some error occur");
                }

                // The dialog closes on both outcomes. The guard skips the dismiss when
                // renameDialog is absent or already hidden.
                if (owner.renameDialog != null && owner.renameDialog.isShowing()) {
                    owner.renameDialog.dismiss();

                }
            }

    }
}
