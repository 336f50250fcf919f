/*
 * Rename button handler for the alert from showRenameAlert: it trims the typed name and rejects an
 * empty one with an error on the field; otherwise it renames through the playlist database,
 * reloads the fragment's playlists on success, shows a toast with the outcome and closes the
 * rename alert.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class RenameDialogSubmitListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final EditText nameInput;
    final String oldName;

    RenameDialogSubmitListener(PlaylistCategoryAdapter playlistCategoryAdapter, EditText editText, String oldName) {
        adapter = playlistCategoryAdapter;
        nameInput = editText;
        this.oldName = oldName;
    }

    @Override
    public void onClick(View v) {
        // oldName holds the category id passed by showRenameAlert and is given as the second
        // argument of renameCategory.
        assert nameInput != null;
        String newName = nameInput.getText().toString().trim();
        // Because the text is trimmed first, input of only spaces counts as empty and keeps the
        // alert open.
        if (newName.isEmpty()) {
            nameInput.setError("Please enter the new playlist name");
            return;
        }
        int bool = adapter.playlistDatabase.renameCategory(newName, oldName);
        if (bool > 0) {
            adapter.fragment.reloadPlaylists();
            Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.playlist_renamed_successfull), Toast.LENGTH_SHORT).show();
        } else {
            AppUtils.showToast(adapter.context, "Some error occur");
        }
        if (adapter.renameDialog != null && adapter.renameDialog.isShowing()) {
            adapter.renameDialog.dismiss();
        }
    }
}
