/*
 * Saves a new playlist category name typed into a rename bottom sheet. It checks the text, writes
 * it through the adapter's playlist database, refreshes the fragment's playlists on success and
 * shows a toast with the result. The sheet given at construction closes after any save attempt,
 * but stays open when the field is empty.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class RenamePlaylistClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;
    final EditText etPlaylistName;
    final String categoryId;
    final BottomSheetDialog renameDialog;

    RenamePlaylistClickListener(PlaylistCategoryAdapter owner, EditText etPlaylistName, String categoryId, BottomSheetDialog renameDialog) {
        this.owner = owner;
        this.etPlaylistName = etPlaylistName;
        this.categoryId = categoryId;
        this.renameDialog = renameDialog;
    }

    @Override
    public void onClick(View view) {
        assert this.etPlaylistName != null;

        // The text is taken as typed, without trimming, so "  " is not empty and goes on to the
        // rename call.
        String newName = this.etPlaylistName.getText().toString();
        if(newName.isEmpty()) {
            this.etPlaylistName.setError("Please enter the new playlist name");
        } else {
            if(this.owner.playlistDb.renameCategory(newName, this.categoryId) > 0) {
                this.owner.fragment.refreshPlaylists();
                // Passes the string resource id directly, and the toast resolves it to text.
                Toast.makeText(this.owner.context, R.string.playlist_renamed_successfull, Toast.LENGTH_SHORT).show();
            } else {
                PlaylistHelper.showToast(this.owner.context, "Some error occur");
            }

            this.renameDialog.dismiss();
        }

    }
}
