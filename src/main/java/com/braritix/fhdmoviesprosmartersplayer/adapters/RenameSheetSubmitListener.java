/*
 * Rename button handler for the bottom sheet from showRenameSheet: it rejects an empty name with
 * an error on the field and leaves the sheet open; otherwise it renames through the playlist
 * database, reloads the fragment on success, shows a toast with the result and dismisses the
 * sheet.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class RenameSheetSubmitListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final EditText nameInput;
    final String oldName;
    final BottomSheetDialog sheet;

    RenameSheetSubmitListener(PlaylistCategoryAdapter playlistCategoryAdapter, EditText editText, String oldName, BottomSheetDialog sheetDialog) {
        adapter = playlistCategoryAdapter;
        nameInput = editText;
        this.oldName = oldName;
        sheet = sheetDialog;
    }

    @Override
    public void onClick(View v) {
        assert nameInput != null;
        // The text is not trimmed here, so a name of only spaces passes the empty check and goes
        // to renameCategory as typed.
        String newName = nameInput.getText().toString();
        if (newName.isEmpty()) {
            nameInput.setError("Please enter the new playlist name");
            return;
        }
        // oldName holds the category id that showRenameSheet passed in.
        int bool = adapter.playlistDatabase.renameCategory(newName, oldName);
        if (bool > 0) {
            adapter.fragment.reloadPlaylists();
            Toast.makeText(adapter.context, R.string.playlist_renamed_successfull, Toast.LENGTH_SHORT).show();
        } else {
            AppUtils.showToast(adapter.context, "Some error occur");
        }
        sheet.dismiss();
    }
}
