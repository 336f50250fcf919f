/*
 * Checks the name typed into the create-playlist dialog and, when it is non-empty and not already
 * taken, inserts it through the shared PlaylistHelper.playlistDatabase. After a successful insert
 * it closes the create dialog, shows the playlist picker that CreatePlaylistClick hid, and reloads
 * that picker's list so the new playlist appears in it. An empty name gets an inline field error;
 * a taken name or a failed insert gets a toast.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.api;

import android.view.View;
import android.widget.EditText;

class ConfirmPlaylistClick implements View.OnClickListener {
    final CreatePlaylistClick parent;
    final EditText nameField;

    ConfirmPlaylistClick(CreatePlaylistClick parent, EditText nameField) {
        this.parent = parent;
        this.nameField = nameField;
    }

    @Override
    public void onClick(View view) {
        // Trimming makes a whitespace-only entry such as "   " count as empty, and the trimmed
        // name is the one both checked for duplicates and stored.
        String trim = this.nameField.getText().toString().trim();
        String createdMessage = "Playlist Successfully Created";
        String errorMessage = "Error : On creating playlist,please try again";
        if (trim.isEmpty()) {
            this.nameField.setError("Please enter the new playlist name");
        } else if (PlaylistHelper.playlistDatabase.hasPlaylistName(trim)) {
            PlaylistHelper.showToast(this.parent.context, "Already exist,please try different name");
        } else {
            // An insert result above zero counts as success; zero or a negative value falls
            // through to the error toast below.
            if (PlaylistHelper.playlistDatabase.insertCategory(trim) > 0) {
                PlaylistHelper.showToast(this.parent.context, createdMessage);
                PlaylistHelper.createPlaylistDialog.dismiss();
                if (PlaylistHelper.playlistDialog != null) {
                    PlaylistHelper.playlistDialog.show();
                }
                // Runs after the picker is shown again so it lists the new playlist, using the
                // context that CreatePlaylistClick captured.
                PlaylistHelper.loadPlaylists(this.parent.context);
                return;
            }
            PlaylistHelper.showToast(this.parent.context, errorMessage);
        }
    }
}
