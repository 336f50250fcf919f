/*
 * Checks the typed name and creates the playlist. An empty or whitespace-only name sets a field
 * error, and an existing name shows a toast. After a successful insert, the create dialog closes,
 * the hidden playlist popup reappears and its list is reloaded. It relies on
 * AppUtils.playlistManager already existing, which showPlaylistPopup ensures.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils;

import android.view.View;
import android.widget.EditText;

class CreatePlaylistConfirmListener implements View.OnClickListener {
    final CreatePlaylistClickListener parent;
    final EditText playlistNameField;

    CreatePlaylistConfirmListener(CreatePlaylistClickListener parent, EditText playlistNameField) {
        this.parent = parent;
        this.playlistNameField = playlistNameField;
    }

    @Override
    public void onClick(View view) {
        String playlistName = this.playlistNameField.getText().toString().trim();
        if (playlistName.isEmpty()) {
            this.playlistNameField.setError("Please enter the new playlist name");
        } else if (AppUtils.playlistManager.isPlaylistMissing(playlistName)) {
            Long insertResult = Long.valueOf(-1L);
            // An insert result above 0 means success. Otherwise the create dialog stays open with
            // an error toast so the user can retry.
            if (AppUtils.playlistManager.insertCategory(playlistName) > 0L) {
                AppUtils.showToast(parent.context, "Playlist Successfully Created");
                AppUtils.createPlaylistDialog.dismiss();
                if (AppUtils.playlistDialog != null) {
                    AppUtils.playlistDialog.show();
                }
                // The popup is refreshed after it is shown, so it reappears with the new playlist
                // in its list.
                AppUtils.refreshPlaylistList(parent.context);
                return;
            }
            AppUtils.showToast(parent.context, "Error : On creating playlist,please try again");
        } else {
            AppUtils.showToast(parent.context, "Already exist,please try different name");
        }
    }
}
