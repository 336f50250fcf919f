/*
 * Saves a new playlist name from the centered rename dialog. The input is trimmed, and an empty
 * result sets an error on the field while the dialog stays open. Otherwise the category is
 * renamed, the fragment reloads on success or an error toast shows, and the adapter's renameDialog
 * is closed.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

class RenameDialogConfirmListener implements View.OnClickListener {
    private static final boolean ASSERTIONS_DISABLED = true;
    final PlaylistCatAdapter owner;
    final EditText nameInput;
    final String playlistId;

    RenameDialogConfirmListener(PlaylistCatAdapter adapter, EditText editText, String playlistId) {
        owner = adapter;
        nameInput = editText;
        this.playlistId = playlistId;
    }

    @Override
    public void onClick(View view) {
        // Trimming means "  Kids  " is saved as "Kids", and a field of only spaces is rejected.
        String name;
        if (!ASSERTIONS_DISABLED && this.nameInput == null) {
            throw new AssertionError();
        } else if ((name = nameInput.getText().toString().trim()).isEmpty()) {
            nameInput.setError("Please enter the new playlist name");
        } else {
            // A positive row count from renameCategory means the rename took effect.
            if (owner.db.renameCategory(name, playlistId) > 0) {
                owner.fragment.reloadPlaylists();
                Toast.makeText(owner.context, owner.context.getResources().getString(R.string.playlist_renamed_successfull), Toast.LENGTH_SHORT).show();
            } else {
                PlaylistDialogHelper.showToast(owner.context, "Some error occur");
            }
            if (owner.renameDialog != null && owner.renameDialog.isShowing()) {
                owner.renameDialog.dismiss();
            }
        }
    }
}
