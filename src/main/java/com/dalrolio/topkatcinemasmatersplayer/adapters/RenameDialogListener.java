/*
 * Save button of PlaylistCategoryAdapter's rename dialog: validates the typed name, renames
 * through the adapter's playlistDb, calls the owning fragment's loadPlaylists on success, and
 * closes the dialog.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

class RenameDialogListener implements View.OnClickListener {
    final PlaylistCategoryAdapter fragment;
    final EditText nameInput;
    final String playlistName;

    RenameDialogListener(PlaylistCategoryAdapter fragment, EditText nameInput, String playlistName) {
        this.fragment = fragment;
        this.nameInput = nameInput;
        this.playlistName = playlistName;
    }

    @Override
    public void onClick(View view) {
        assert this.nameInput != null;
        // Trimming happens before the check, so input like "   " counts as empty: the field shows
        // an error and the dialog stays open.
        String newName = this.nameInput.getText().toString().trim();
        if (newName.isEmpty()) {
            this.nameInput.setError("Please enter the new playlist name");
            return;
        }
        // The second argument is the playlistName captured when the dialog was built; a result
        // above zero counts as success, anything else shows the generic error toast.
        if (this.fragment.playlistDb.renameCategory(newName, this.playlistName) > 0) {
            this.fragment.fragment.loadPlaylists();
            Toast.makeText(this.fragment.context, this.fragment.context.getResources().getString(R.string.playlist_renamed_successfull), Toast.LENGTH_SHORT).show();
        } else {
            PlaylistDialogs.showToast(this.fragment.context, "Some error occur");
        }
        // Reached after both success and failure, but not after the empty-name early return.
        if (this.fragment.renameDialog != null && this.fragment.renameDialog.isShowing()) {
            this.fragment.renameDialog.dismiss();
        }
    }
}
