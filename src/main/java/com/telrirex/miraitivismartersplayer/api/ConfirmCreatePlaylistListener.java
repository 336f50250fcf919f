/*
 * Checks the typed playlist name and creates the playlist through the shared store in
 * PlaylistDialogHelper. A blank name stops with an error on the field, and an existing name stops
 * with a toast. On success the create dialog is dismissed, the playlist popup that was hidden
 * behind it is shown again, and its list is reloaded from the store.
 */
package com.telrirex.miraitivismartersplayer.api;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

class ConfirmCreatePlaylistListener implements View.OnClickListener {
    final CreatePlaylistClickListener owner;
    final EditText nameField;

    ConfirmCreatePlaylistListener(CreatePlaylistClickListener owner, EditText nameField) {
        this.owner = owner;
        this.nameField = nameField;
    }

    public void onClick(View view) {
        // The name is trimmed first, so a name of only spaces counts as empty and surrounding
        // spaces are never stored.
        String trim = nameField.getText().toString().trim();
        if (trim.isEmpty()) {
            nameField.setError("Please enter the new playlist name");
            return;
        }
        Context context;
        String message;
        if (PlaylistDialogHelper.playlistStore.playlistExists(trim)) {
            context = owner.context;
            message = "Already exist,please try different name";
        } else {
            Long lValueOf = Long.valueOf(PlaylistDialogHelper.playlistStore.insertCategory(trim));
            // Any result above zero counts as success; zero or a negative result falls through to
            // the error toast.
            if (lValueOf > 0L) {
                PlaylistDialogHelper.showToast(owner.context, "Playlist Successfully Created");
                PlaylistDialogHelper.createPlaylistDialog.dismiss();
                if (PlaylistDialogHelper.playlistDialog != null) {
                    PlaylistDialogHelper.playlistDialog.show();
                }
                PlaylistDialogHelper.refreshPlaylistList(owner.context);
                return;
            }
            context = owner.context;
            message = "Error : On creating playlist,please try again";
        }
        PlaylistDialogHelper.showToast(context, message);
    }
}
