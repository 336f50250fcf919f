/*
 * Checks the name typed into the create-playlist dialog and, if no playlist has that name yet,
 * stores it as a new playlist category. On success it closes the create dialog, shows the playlist
 * picker again and reloads its rows. It works on the dialogs and database held in PlaylistDialogs'
 * static fields, so PlaylistDialogs.playlistDatabase must already exist when the button is
 * clicked.
 */
package com.eldalia.enigma3vodsmartersplayer.api2;

import android.view.View;
import android.widget.EditText;

class ConfirmPlaylistClickListener implements View.OnClickListener {

    ConfirmPlaylistClickListener(CreatePlaylistClickListener parentListener, EditText playlistName) {
        this.parentListener = parentListener;
        this.playlistName = playlistName;
    }

    @Override
    public void onClick(View view) {
        // Trimmed so a name of only spaces counts as empty and gets the inline error instead of a
        // database call.
        String category_name=playlistName.getText().toString().trim();
        if(category_name.isEmpty())
            playlistName.setError("Please enter the new playlist name");
        else{
            // Duplicate names are refused before any insert is tried.
            if(!PlaylistDialogs.playlistDatabase.hasEntries(category_name)) {
                Long rowId = -1L;
                rowId = PlaylistDialogs.playlistDatabase.insertCategory(category_name);
                // A row id of zero or less is treated as a failed insert.
                if (rowId > 0) {
                    PlaylistDialogs.showToast(parentListener.context,"Playlist Successfully Created");
                    PlaylistDialogs.createPlaylistDialog.dismiss();
                    // Re-shows the picker that was hidden when the create dialog opened, then
                    // reloads it so the new playlist appears.
                    if(PlaylistDialogs.playlistDialog!=null){
                        PlaylistDialogs.playlistDialog.show();
                    }
                    PlaylistDialogs.loadPlaylists(parentListener.context);
                }else{
                    PlaylistDialogs.showToast(parentListener.context,"Error : On creating playlist,please try again");
                }
            }else{
                PlaylistDialogs.showToast(parentListener.context,"Already exist,please try different name");
            }
        }
    }

    final CreatePlaylistClickListener parentListener;
    final EditText playlistName;
}
