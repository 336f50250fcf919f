/*
 * Save handler for the rename bottom sheet. It reads the typed name without trimming, rejects an
 * empty one with a field error, and otherwise writes the new name to the database.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

class RenameConfirmListener implements View.OnClickListener {
    final EditText nameField;
    final String playlistId;
    final PlaylistCategoryAdapter owner;
    final BottomSheetDialog dialog;
    RenameConfirmListener(PlaylistCategoryAdapter owner, EditText nameField, String playlistId, BottomSheetDialog dialog) {
        this.owner = owner;
        this.nameField = nameField;
        this.playlistId = playlistId;
        this.dialog = dialog;
    }

    public void onClick(View view) {

            assert nameField != null;
            String newName = nameField.getText().toString();
            // Whitespace-only input is not empty here, so a name of three spaces is saved as is.
            // On empty input the sheet stays open so the user can retry.
            if (newName.isEmpty()) {
                nameField.setError("Please enter the new playlist name");
            } else {


                // A positive update count counts as success and leads to the fragment's
                // startLoading and a toast; zero or less shows the generic error toast.
                if (owner.playlistDb.updateCategoryName(newName, playlistId) > 0) {

                    owner.fragment.startLoading();

                    Toast.makeText(owner.context, R.string.playlist_renamed_successfull, Toast.LENGTH_SHORT).show();

                } else {
                    PlayerHelper.showToast(owner.context, "Some error occur");
                }

                // The sheet is dismissed on both database outcomes, but not on the empty-name
                // path.
                dialog.dismiss();
            }

    }
}
