/*
 * Handles the rename button of the dialog built by showRenameDialog. The entry is trimmed, and an
 * empty result sets an error and keeps the dialog open. Otherwise renameCategory is called; a
 * positive count refreshes the fragment's playlists with a toast, and anything else shows an error
 * message.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;

class RenameDialogConfirmListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final EditText nameInput;
    /**
     * showRenameDialog passes the category id here, and it is sent as renameCategory's second
     * argument, just as the sheet variant sends its id.
     */
    final String oldName;

    RenameDialogConfirmListener(PlaylistCategoryAdapter adapter, EditText nameInput, String oldName) {
        this.adapter = adapter;
        this.nameInput = nameInput;
        this.oldName = oldName;
    }

    @Override
    public void onClick(View v) {
        assert this.nameInput != null;
        String newName = this.nameInput.getText().toString().trim();
        if (newName.isEmpty()) {
            this.nameInput.setError("Please enter the new playlist name");
            return;
        }
        if (adapter.playlistDb.renameCategory(newName, this.oldName) > 0) {
            adapter.fragment.fetchPlaylists();
            Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.playlist_renamed_successfull), Toast.LENGTH_SHORT).show();
        } else {
            PlaylistDialogs.showMessage(adapter.context, "Some error occur");
        }
        if (adapter.renameDialog != null && adapter.renameDialog.isShowing()) {
            adapter.renameDialog.dismiss();
        }
    }
}
