/*
 * Save handler of the large-screen rename dialog: it trims the entered name, rejects an empty one
 * with an inline error, renames the category in the repository, reloads the fragment's playlists
 * on success and then closes the adapter's rename dialog.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;

class RenameClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;
    final EditText input;
    final String playlistId;

    RenameClickListener(PlaylistCategoryAdapter owner, EditText input, String playlistId) {
        this.owner = owner;
        this.input = input;
        this.playlistId = playlistId;
    }

    @Override
    public void onClick(View view) {
        assert input != null;

        String newCName = input.getText().toString().trim();
        // Trimming first means a name of only spaces also counts as empty; the dialog stays open
        // so the name can be corrected.
        if (newCName.isEmpty()) {
            input.setError("Please enter the new playlist name");
            return;
        }
        // A result above zero counts as success; on failure a generic toast shows, but the dialog
        // still closes afterwards.
        int id = owner.playlistRepo.renameCategory(newCName, playlistId);
        if (id > 0) {
            owner.fragment.loadPlaylistsAsync();
            Toast.makeText(owner.context, owner.context.getResources().getString(R.string.playlist_renamed_successfull), Toast.LENGTH_SHORT).show();
        } else {
            DialogHelper.showToast(owner.context, "Some error occur");
        }
        if (owner.renameDialog != null) {
            if (owner.renameDialog.isShowing()) {
                owner.renameDialog.dismiss();
            }
        }
    }
}
