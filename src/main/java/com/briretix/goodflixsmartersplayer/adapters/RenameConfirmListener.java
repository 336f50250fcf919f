/*
 * Handles the rename button of the sheet built by showRenameSheet. An empty entry sets an error on
 * the field and keeps the sheet open. Otherwise, renameCategory is called with the category id; a
 * positive result refreshes the fragment's playlists and shows a toast, and any other result shows
 * an error message.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;

/**
 * Confirms a rename from the bottom sheet.
 */
class RenameConfirmListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final EditText nameInput;
    final String categoryId;
    final BottomSheetDialog dialog;

    RenameConfirmListener(PlaylistCategoryAdapter adapter, EditText nameInput, String categoryId, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.nameInput = nameInput;
        this.categoryId = categoryId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        assert nameInput != null;
        String newName = nameInput.getText().toString();
        // The text is not trimmed, so a name made only of spaces passes this check; the dialog
        // variant trims first.
        if (newName.isEmpty()) {
            nameInput.setError("Please enter the new playlist name");
            return;
        }
        if (adapter.playlistDb.renameCategory(newName, categoryId) > 0) {
            adapter.fragment.fetchPlaylists();
            Toast.makeText(adapter.context, R.string.playlist_renamed_successfull, Toast.LENGTH_SHORT).show();
        } else {
            PlaylistDialogs.showMessage(adapter.context, "Some error occur");
        }
        dialog.dismiss();
    }
}
