/*
 * Checks the typed playlist name, creates the playlist in PlayerHelper's shared database, then
 * returns to the playlist popup. It relies on NewPlaylistClickListener having already built
 * PlayerHelper.createPlaylistDialog and hidden playlistDialog.
 */
package com.belvirio.streambondmyrootsmartersplayer.api;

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
    public void onClick(View view) {
        String playlistName = this.nameInput.getText().toString().trim();
        // Whitespace-only input trims to empty, so it gets the field error and the dialog stays
        // open.
        if (playlistName.isEmpty()) {
            this.nameInput.setError("Please enter the new playlist name");
            return;
        }
        else {
            // Duplicate names are rejected before any insert.
            boolean playlistExists = PlayerHelper.playlistDatabase.hasPlaylistName(playlistName);
            Long insertedId = -1L;
            if (!playlistExists) {
                insertedId = PlayerHelper.playlistDatabase.insertCategory(playlistName);
                // An id above 0 means success; the hidden popup is shown again and its list
                // reloaded so the new playlist appears.
                if (insertedId > 0) {
                    PlayerHelper.showToast(this.parent.context,"Playlist Successfully Created");
                    PlayerHelper.createPlaylistDialog.dismiss();
                    if(PlayerHelper.playlistDialog != null){
                        PlayerHelper.playlistDialog.show();
                    }
                    PlayerHelper.loadPlaylists(this.parent.context);
                } else {
                    PlayerHelper.showToast(this.parent.context, "Error : On creating playlist,please try again");
                }
            } else {
                PlayerHelper.showToast(this.parent.context,"Already exist,please try different name");
            }
        }
    }
}
