/*
 * Validates the name typed in the create-playlist dialog and, if the name is new, stores it as a
 * playlist category through the shared DialogHelper.playlistStore. On success it closes the
 * dialog, brings back the picker and reloads its list.
 */
package com.garvilor.dsvodsmatersplayer.api;

import android.view.View;
import android.widget.EditText;

class CreatePlaylistConfirmListener implements View.OnClickListener {
    final CreatePlaylistClickListener parentListener;
    final EditText nameField;

    CreatePlaylistConfirmListener(CreatePlaylistClickListener parentListener, EditText nameField) {
        this.parentListener = parentListener;
        this.nameField = nameField;
    }

    @Override
    public void onClick(View confirmBox) {
        long rowId;
        // The name is trimmed, so a name made only of spaces counts as empty and gets an inline
        // field error instead of a toast.
        String playlistName = nameField.getText().toString().trim();
        if (playlistName.isEmpty()) {
            nameField.setError("Please enter the new playlist name");
        } else {
            if (!DialogHelper.playlistStore.hasCategory(playlistName)) {
                rowId = -1;
                // addCategory must return a positive row id to count as success; zero or -1 leaves
                // both dialogs as they are and shows an error toast.
                if ((rowId = DialogHelper.playlistStore.addCategory(playlistName)) > 0) {
                    DialogHelper.showToast(parentListener.context, "Playlist Successfully Created");
                    DialogHelper.createPlaylistDialog.dismiss();
                    if (DialogHelper.playlistDialog != null) {
                        DialogHelper.playlistDialog.show();
                    }
                    // Runs after the picker is shown again, so its list picks up the new category
                    // on the same screen.
                    DialogHelper.loadPlaylists(parentListener.context);
                } else {
                    DialogHelper.showToast(parentListener.context, "Error : On creating playlist,please try again");
                }

            } else {
                DialogHelper.showToast(parentListener.context, "Already exist,please try different name");
            }
        }

    }
}
