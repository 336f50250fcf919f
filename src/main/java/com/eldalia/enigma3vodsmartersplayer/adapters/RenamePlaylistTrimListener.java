/*
 * Confirm handler that renames a playlist through the playlist adapter's database using the
 * trimmed input text. A blank entry sets a field error and stops there. Otherwise it reloads the
 * fragment on success and shows a toast for either outcome. Last, it closes the adapter's own
 * rename dialog instead of a dialog passed in.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.braritix.fhdmoviesprosmartersplayer.R;

class RenamePlaylistTrimListener implements View.OnClickListener {
    final PlaylistCategoryAdapter manager;
    final EditText nameInput;
    final String playlistId;

    RenamePlaylistTrimListener(PlaylistCategoryAdapter manager, EditText nameInput, String playlistId) {
        this.manager = manager;
        this.nameInput = nameInput;
        this.playlistId = playlistId;
    }

    @Override
    public void onClick(View view) {
        assert nameInput != null;
        // Trimming turns an entry like "  " into "", which the empty check then rejects.
        String name = nameInput.getText().toString().trim();
        if (name.isEmpty()) {
            nameInput.setError("Please enter the new playlist name");
            // The early return leaves the rename dialog open so the user can fix the name.
            return;
        }
        // Only a positive count from renameCategory counts as success.
        if (manager.playlistDb.renameCategory(name, playlistId) > 0) {
            manager.fragment.startLoading();
            Resources res = manager.context.getResources();
            String successText = res.getString(R.string.playlist_renamed_successfull);
            Toast.makeText(manager.context, successText, Toast.LENGTH_SHORT).show();
        } else {
            PlaylistDialogs.showToast(manager.context, "Some error occur");
        }
        // The rename dialog is closed only when it exists and is showing, whether or not the
        // rename succeeded.
        if (manager.renameDialog != null) {
            if (manager.renameDialog.isShowing()) {
                manager.renameDialog.dismiss();
            }
        }
    }
}
