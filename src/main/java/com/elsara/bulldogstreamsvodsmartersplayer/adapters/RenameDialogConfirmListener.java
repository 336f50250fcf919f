/*
 * Saves a new name from the large-screen rename dialog, trimming it first. On success it reloads
 * the playlists, it reports the outcome by toast, and it then closes renameDialog.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;

class RenameDialogConfirmListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final EditText etRename;
    final String categoryId;

    RenameDialogConfirmListener(PlaylistCategoryAdapter adapter, EditText etRename, String categoryId) {
        this.adapter = adapter;
        this.etRename = etRename;
        this.categoryId = categoryId;
    }

    @Override
    public void onClick(View view) {
        assert etRename != null;
        // Because of the trim, "  My list " is saved as "My list", and input of only spaces is
        // rejected as empty.
        String newName = etRename.getText().toString().trim();
        // Returning early keeps the dialog open with the error shown on the field.
        if (newName.isEmpty()) {
            etRename.setError("Please enter the new playlist name");
            return;
        }
        // A result above zero is success; any other result shows the generic error, and the dialog
        // still closes.
        if (adapter.database2.renameCategory(newName, categoryId) > 0) {
            adapter.fragment.loadPlaylists();
            Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.playlist_renamed_successfull), Toast.LENGTH_SHORT).show();
        } else {
            PlaylistHelper.showToast(adapter.context, "Some error occur");
        }
        if (adapter.renameDialog != null && adapter.renameDialog.isShowing())
            adapter.renameDialog.dismiss();
    }
}
