/*
 * Validates the name typed into the create-playlist dialog and stores it as a new playlist. A
 * blank name sets an error on the field, and a name for which hasMoviesInPlaylist returns true is
 * rejected with a toast. Otherwise insertCategory must return a positive id. After that the create
 * dialog closes, the hidden popup is shown again, and loadPlaylists refreshes its list.
 * AppUtils.playlistStore must already exist.
 */
package com.calvatec.flixpremieresmatersplayer.dialogs;

import android.view.View;
import android.widget.EditText;

class ConfirmPlaylistClickListener implements View.OnClickListener {
    final  EditText editText;
    final  CreatePlaylistClickListener param;

    ConfirmPlaylistClickListener(CreatePlaylistClickListener param, EditText editText) {
        this.param=param;
        this.editText=editText;
    }

    @Override
    public void onClick(View v) {
        // Trimming makes a name of only spaces count as empty.
        String playlistName = editText.getText().toString().trim();
        if (playlistName.isEmpty()) {
            editText.setError("Please enter the new playlist name");
        } else if (!AppUtils.playlistStore.hasMoviesInPlaylist(playlistName)) {
            Long categoryId = -1L;
            categoryId = AppUtils.playlistStore.insertCategory(playlistName);
            if (categoryId > 0) {
                AppUtils.showToast(param.context, "Playlist Successfully Created");
                AppUtils.createPlaylistDialog.dismiss();
                if(AppUtils.playlistDialog!=null) AppUtils.playlistDialog.show();
                AppUtils.loadPlaylists(param.context);
            } else {
                AppUtils.showToast(param.context, "Error : On creating playlist,please try again");
            }
        } else {
            AppUtils.showToast(param.context, "Already exist,please try different name");
        }
    }
}
