/*
 * Validates the new playlist name, renames the playlist through the adapter's database helper and
 * refreshes the fragment's list. It then reports the result with a toast and closes the sheet.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

/**
 * Rename button of the rename sheet; the playlist id comes from showRenameSheet.
 */
class RenamePlaylistListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final EditText nameInput;
    final String playlistId;
    final BottomSheetDialog dialog;
    /**
     * Always true, so the null check in onClick never throws and execution goes straight to
     * reading the input.
     */
    private static final boolean assertionsDisabled = true;

    RenamePlaylistListener(PlaylistCategoryAdapter adapter, EditText nameInput, String playlistId, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.nameInput = nameInput;
        this.playlistId = playlistId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!assertionsDisabled && this.nameInput == null) {
            throw new AssertionError();
        } else {
            String newName = this.nameInput.getText().toString();
            // An empty name sets an error on the field and returns before dismiss, so the sheet
            // stays open. The text is not trimmed, so a name made only of spaces passes.
            if (newName.isEmpty()) {
                this.nameInput.setError("Please enter the new playlist name");
                return;
            } else if (adapter.playlistDb.renameCategory(newName, this.playlistId) > 0) {
                adapter.fragment.loadPlaylists();
                Toast.makeText(adapter.context, R.string.playlist_renamed_successfull, Toast.LENGTH_SHORT).show();
            } else {
                PlaylistDialogs.showToast(adapter.context, "Some error occur");
            }
            // Reached after a successful or failed rename, but never after the empty-name check.
            this.dialog.dismiss();
        }
    }
}
