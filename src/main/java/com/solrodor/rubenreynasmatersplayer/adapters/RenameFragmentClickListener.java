/*
 * Saves a new name for a playlist category from the rename dialog. It checks the typed text,
 * renames the category through the adapter's playlist database, refreshes the fragment's list on
 * success and closes the adapter's rename dialog. An empty name leaves the dialog open with an
 * error shown on the field.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class RenameFragmentClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;
    final EditText etPlaylistName;
    final String categoryId;

    RenameFragmentClickListener(PlaylistCategoryAdapter owner, EditText etPlaylistName, String categoryId) {
        this.owner = owner;
        this.etPlaylistName = etPlaylistName;
        this.categoryId = categoryId;
    }

    @Override
    public void onClick(View view) {
        assert this.etPlaylistName != null;

        // Trimming first turns input of only spaces, such as "   ", into "", which is rejected
        // like an empty field.
        String newName = this.etPlaylistName.getText().toString().trim();
        if(newName.isEmpty()) {
            this.etPlaylistName.setError("Please enter the new playlist name");
        } else {
            // Success is a return above zero; otherwise only an error toast appears and the list
            // is not refreshed.
            if(this.owner.playlistDb.renameCategory(newName, this.categoryId) > 0) {
                this.owner.fragment.refreshPlaylists();
                Toast.makeText(this.owner.context, this.owner.context.getResources().getString(R.string.playlist_renamed_successfull), Toast.LENGTH_SHORT).show();
            } else {
                PlaylistHelper.showToast(this.owner.context, "Some error occur");
            }

            // Closing happens after either outcome. It goes through the adapter's field, which is
            // checked for null and visibility first.
            if(this.owner.renameDialog != null && this.owner.renameDialog.isShowing()) {
                this.owner.renameDialog.dismiss();
            }
        }

    }
}
