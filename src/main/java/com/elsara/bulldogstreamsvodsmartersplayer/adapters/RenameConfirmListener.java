/*
 * Saves a new name typed in the bottom-sheet rename form. Empty input shows an error on the field
 * and keeps the sheet open. Otherwise it renames the category in the database, reloads the
 * playlists on success, reports the outcome by toast and closes the sheet.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;

class RenameConfirmListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final EditText etRename;
    final String categoryId;
    final BottomSheetDialog dialog;

    RenameConfirmListener(PlaylistCategoryAdapter adapter, EditText etRename, String categoryId, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.etRename = etRename;
        this.categoryId = categoryId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        assert etRename != null;
        // The text is not trimmed, so input of only spaces passes the empty check and is saved as
        // typed, unlike the dialog form, which trims.
        String newName = etRename.getText().toString();
        if (newName.isEmpty()) {
            etRename.setError("Please enter the new playlist name");
            return;
        }
        // A count above zero counts as success; otherwise the generic error toast shows, and the
        // sheet still closes.
        if (adapter.database2.renameCategory(newName, categoryId) > 0) {
            adapter.fragment.loadPlaylists();
            Toast.makeText(adapter.context, R.string.playlist_renamed_successfull, Toast.LENGTH_SHORT).show();
        } else {
            PlaylistHelper.showToast(adapter.context, "Some error occur");
        }
        dialog.dismiss();
    }
}
