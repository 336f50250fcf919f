/*
 * Validates the typed playlist name and stores it as a new playlist through the shared database
 * helper. On success it closes the create dialog, brings back the hidden picker and reloads its
 * list. It relies on the static dialogs and helper that PlaylistDialogs sets up beforehand.
 */
package com.dalrolio.topkatcinemasmatersplayer.api2;

import android.view.View;
import android.widget.EditText;

class CreatePlaylistClickListener implements View.OnClickListener {
    final NewPlaylistClickListener parent;
    final EditText nameInput;

    CreatePlaylistClickListener(NewPlaylistClickListener parent, EditText editText) {
        this.parent = parent;
        this.nameInput = editText;
    }

    @Override
    public void onClick(View view) {
        // Because the name is trimmed, input of only spaces counts as empty and shows the field
        // error while the dialog stays open.
        String newPlaylistName = nameInput.getText().toString().trim();
        if (newPlaylistName.isEmpty()) {
            nameInput.setError("Please enter the new playlist name");
            return;
        }

        // The name is checked before inserting, so a duplicate gets a toast instead of a second
        // row.
        if (!PlaylistDialogs.playlistDb.playlistNameExists(newPlaylistName)) {

            Long rowId = -1L;
            rowId = PlaylistDialogs.playlistDb.insertCategory(newPlaylistName);

            // The insert's row id decides the outcome. Zero or a negative id is reported as an
            // error and the dialog stays open.
            if (rowId > 0) {
                PlaylistDialogs.showToast(parent.context, "Playlist Successfully Created");
                PlaylistDialogs.createPlaylistDialog.dismiss();

                if (PlaylistDialogs.playlistDialog != null)
                    PlaylistDialogs.playlistDialog.show();

                // The list is reloaded after the picker is shown again, so the new playlist
                // appears in it.
                PlaylistDialogs.refreshPlaylists(parent.context);
            } else {
                PlaylistDialogs.showToast(parent.context, "Error : On creating playlist,please try again");
            }
        } else {
            PlaylistDialogs.showToast(parent.context,"Already exist,please try different name");

        }


    }
}
