/*
 * Handles the create button of the new-playlist dialog. It checks the typed name, inserts a
 * playlist through the shared database in PlaylistDialogs and, on success, closes the create
 * dialog, shows the picker again and reloads its list.
 */
package com.zaltavio.fpmediaplayersmartersplayer.api;

import android.view.View;
import android.widget.EditText;

class CreatePlaylistClickListener implements View.OnClickListener {
    final NewPlaylistClickListener parent;
    final EditText nameInput;

    CreatePlaylistClickListener(NewPlaylistClickListener parent, EditText nameInput) {
        this.parent = parent;
        this.nameInput = nameInput;
    }

    @Override
    public void onClick(View v) {
        // Trimming makes a name of only spaces count as empty.
        String name = nameInput.getText().toString().trim();

        if (name.isEmpty()) {
            nameInput.setError("Please enter the new playlist name");
        } else if (PlaylistDialogs.playlistDatabase.hasStreamsInPlaylist(name)) {
            PlaylistDialogs.showToast(parent.context, "Already exist,please try different name");
        } else {
            Long insertFavouritesResult = -1L;
            // insertCategory must return a positive value to count as success; otherwise an error
            // toast appears and the dialog stays open.
            if ((insertFavouritesResult = PlaylistDialogs.playlistDatabase.insertCategory(name)) > 0L) {
                PlaylistDialogs.showToast(parent.context, "Playlist Successfully Created");
                PlaylistDialogs.createPlaylistDialog.dismiss();

                // The picker was hidden, not dismissed, when this dialog opened, so showing it
                // restores it with its state.
                if (PlaylistDialogs.playlistDialog != null)
                    PlaylistDialogs.playlistDialog.show();

                PlaylistDialogs.loadPlaylists(parent.context);

            } else
                PlaylistDialogs.showToast(parent.context, "Error : On creating playlist,please try again");
        }
    }
}
