/*
 * Save handler of the rename bottom sheet: it renames the category through the adapter's
 * repository, reloads the fragment on success, toasts the outcome and closes the sheet it was
 * built with.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;

class RenameConfirmListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;
    final EditText input;
    final String playlistId;
    final BottomSheetDialog dialog;

    RenameConfirmListener(PlaylistCategoryAdapter owner, EditText input, String playlistId, BottomSheetDialog dialog) {
        this.owner = owner;
        this.input = input;
        this.playlistId = playlistId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        assert input != null;

        // Unlike the dialog handler, the text is not trimmed, so a name of only spaces passes this
        // check and surrounding spaces are stored as typed.
        String newCName = input.getText().toString();
        if (newCName.isEmpty()) {
            input.setError("Please enter the new playlist name");
            return;
        }
        // Any result above zero counts as a rename; the sheet closes on failure too, after the
        // error toast.
        int id = owner.playlistRepo.renameCategory(newCName, playlistId);
        if (id > 0) {
            owner.fragment.loadPlaylistsAsync();
            Toast.makeText(owner.context, R.string.playlist_renamed_successfull, Toast.LENGTH_SHORT).show();
        } else {
            DialogHelper.showToast(owner.context, "Some error occur");
        }

        dialog.dismiss();
    }
}
