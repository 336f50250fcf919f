/*
 * Confirm handler that renames a playlist through the playlist adapter's database with the text in
 * the input field. An empty entry sets a field error and leaves the sheet open; otherwise it
 * reloads the fragment on success, shows a toast for either result and closes the given sheet.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.braritix.fhdmoviesprosmartersplayer.R;

class RenamePlaylistListener implements View.OnClickListener {
    final PlaylistCategoryAdapter manager;
    final EditText nameInput;
    final String playlistId;
    final BottomSheetDialog dialog;

    RenamePlaylistListener(PlaylistCategoryAdapter manager, EditText nameInput, String playlistId, BottomSheetDialog dialog) {
        this.manager = manager;
        this.nameInput = nameInput;
        this.playlistId = playlistId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        assert nameInput != null;
        // The text is not trimmed, so an entry of "  " is not empty and is passed on as the new
        // name.
        String name = nameInput.getText().toString();
        if (name.isEmpty()) {
            nameInput.setError("Please enter the new playlist name");
            // Returning early skips the rename and the dismiss, keeping the sheet open for
            // correction.
            return;
        }
        // A positive row count is taken as success, which triggers the fragment reload and success
        // toast.
        if (manager.playlistDb.renameCategory(name, playlistId) > 0) {
            manager.fragment.startLoading();
            Toast.makeText(manager.context, R.string.playlist_renamed_successfull, Toast.LENGTH_SHORT).show();
        } else {
            PlaylistDialogs.showToast(manager.context, "Some error occur");
        }
        dialog.dismiss();
    }
}
