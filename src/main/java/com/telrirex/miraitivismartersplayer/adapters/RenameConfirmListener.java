/*
 * Saves a new playlist name entered in the rename bottom sheet. An empty field puts an error on
 * the input and keeps the sheet open. Otherwise the category is renamed in the database, the
 * fragment reloads on success or an error toast appears on failure, and the sheet is dismissed.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

class RenameConfirmListener implements View.OnClickListener {
    private static final boolean ASSERTIONS_DISABLED = true;
    final PlaylistCatAdapter owner;
    final EditText nameInput;
    final String playlistId;
    final BottomSheetDialog sheet;

    RenameConfirmListener(PlaylistCatAdapter adapter, EditText editText, String playlistId, BottomSheetDialog bottomSheetDialog) {
        owner = adapter;
        nameInput = editText;
        this.playlistId = playlistId;
        sheet = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        // The name is read without trimming, so a name of only spaces passes the empty check and
        // is saved as typed.
        String name;
        if (!ASSERTIONS_DISABLED && this.nameInput == null) {
            throw new AssertionError();
        } else if ((name = nameInput.getText().toString()).isEmpty()) {
            nameInput.setError("Please enter the new playlist name");
        } else {
            // renameCategory returns the number of affected rows, and any value above zero means
            // the rename succeeded.
            if (owner.db.renameCategory(name, playlistId) > 0) {
                owner.fragment.reloadPlaylists();
                Toast.makeText(owner.context, R.string.playlist_renamed_successfull, Toast.LENGTH_SHORT).show();

            } else {
                PlaylistDialogHelper.showToast(owner.context, "Some error occur");
            }

            sheet.dismiss();
        }
    }
}
