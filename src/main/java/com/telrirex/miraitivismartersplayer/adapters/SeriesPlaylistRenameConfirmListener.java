/*
 * Confirm-button handler for the rename bottom sheet of a series playlist category. It trims the
 * typed name and writes it through adapter.database.renamePlaylistCategory for the stored playlist
 * id. On success it calls adapter.fragment.startLoading, and it reports the result in a toast
 * either way.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

class SeriesPlaylistRenameConfirmListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final EditText nameInput;
    final String playlistId;
    final BottomSheetDialog dialog;

    SeriesPlaylistRenameConfirmListener(PlaylistCategoryAdapter adapter, EditText nameInput, String playlistId, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.nameInput = nameInput;
        this.playlistId = playlistId;
        this.dialog = dialog;
    }

    /**
     * Blank or whitespace-only names are rejected: the input shows an error and the dialog stays
     * open for another try. The dialog closes only once the database call was made, whatever its
     * result.
     */
    @Override
    public void onClick(View v) {
        assert nameInput != null;
        // Trimming also means "  abc  " is stored as "abc".
        String newName = nameInput.getText().toString().trim();
        if (!newName.isEmpty()) {
            // Argument order is the new name first, then the category id.
            int status = adapter.database.renamePlaylistCategory(newName, playlistId);
            // Any positive return value counts as success. Zero or a negative value leads to the
            // error toast instead.
            if (status > 0) {
                // Only a successful rename calls startLoading on the adapter's fragment.
                adapter.fragment.startLoading();
                Toast.makeText(adapter.context,
                        adapter.context.getResources().getString(R.string.playlist_renamed_successfull),
                        Toast.LENGTH_SHORT).show();
            } else {
                PlaylistDialogHelper.showToast(adapter.context, "Some error occur");
            }
            dialog.dismiss();
        } else {
            nameInput.setError(adapter.context.getResources().getString(R.string.please_enter_the_new_playlist_name));
        }
    }
}
