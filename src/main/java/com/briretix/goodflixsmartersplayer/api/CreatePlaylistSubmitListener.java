/*
 * Validates and saves a new playlist name typed into the create dialog. Empty or whitespace-only
 * names get an inline error, and a name already in PlaylistDialogs.playlistDb gets a toast.
 * Otherwise insertCategory runs, and a positive row id counts as success: the create dialog
 * closes, the hidden playlist popup is shown again and its list reloads. Any other result shows a
 * retry message.
 */
package com.briretix.goodflixsmartersplayer.api;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

class CreatePlaylistSubmitListener implements View.OnClickListener {
    final CreatePlaylistClickListener parent;
    final EditText nameInput;

     CreatePlaylistSubmitListener(CreatePlaylistClickListener listener, EditText editText) {
        this.parent = listener;
        this.nameInput = editText;
    }

    public void onClick(View view) {
        // Trimmed first, so "  Fav " is checked and stored as "Fav" and a name of only spaces
        // counts as empty.
        String trim = this.nameInput.getText().toString().trim();
        if (trim.isEmpty()) {
            this.nameInput.setError("Please enter the new playlist name");
            return;
        }
        Context context;
        String message;
        if (!PlaylistDialogs.playlistDb.playlistExists(trim)) {
            Long valueOf = -1L;
            if (PlaylistDialogs.playlistDb.insertCategory(trim) > 0L) {
                PlaylistDialogs.showMessage(this.parent.context, "Playlist Successfully Created");
                PlaylistDialogs.createPlaylistDialog.dismiss();
                if (PlaylistDialogs.playlistDialog != null) {
                    PlaylistDialogs.playlistDialog.show();
                }
                PlaylistDialogs.refreshPlaylistAdapter(this.parent.context);
                return;
            }
            context = this.parent.context;
            message = "Error : On creating playlist,please try again";
        } else {
            context = this.parent.context;
            message = "Already exist,please try different name";
        }
        PlaylistDialogs.showMessage(context, message);
    }
}
