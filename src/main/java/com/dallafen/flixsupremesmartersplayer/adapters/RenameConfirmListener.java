/*
 * Confirms a rename from the bottom sheet by reading the edited name. An empty name gets a field
 * error and the sheet stays open. Any other name is written to the database, the fragment is
 * refreshed on success, and the sheet closes.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class RenameConfirmListener implements View.OnClickListener {
     final PlaylistCategoryAdapter adapter;
     final EditText nameInput;
     final String playlistId;
    final BottomSheetDialog dialog;

     RenameConfirmListener(PlaylistCategoryAdapter adapter, EditText newname, String id, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.nameInput = newname;
        this.playlistId = id;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        assert nameInput != null;
        // Unlike the dialog path, the text is not trimmed, so a name of only spaces is not empty
        // and is saved as typed.
        String name = nameInput.getText().toString();
        if (name.isEmpty()) {
            nameInput.setError("Please enter the new playlist name");
            return;
        }
        // A positive row count means the rename was applied.
        if (adapter.database.updateCategoryName(name, playlistId) > 0) {
            adapter.fragment.refreshPlaylists();
            Toast.makeText(adapter.context, R.string.playlist_renamed_successfull, Toast.LENGTH_SHORT).show();

        } else {
            DialogHelper.showToast(adapter.context, "Some error occur");
        }
        dialog.dismiss();
    }
}
