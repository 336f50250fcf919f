/*
 * Confirm-button handler of the rename sheet. It reads the EditText when tapped and rejects a
 * blank name with an inline error. Otherwise it writes the new name for the captured id through
 * the adapter's playlist database, reloads through the fragment on success, and closes the sheet.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Validates the typed name and renames the category in the database.
 */
class SeriesPlaylistRenameConfirmListener implements View.OnClickListener {
    /**
     * Fixed to true, so the assertion check never runs.
     */
    private static final boolean assertionsDisabled;
    final SeriesPlaylistCategoryAdapter adapter;
    final EditText input;
    final String id;
    final BottomSheetDialog dialog;

    static {
        // Set once when the class loads and never changed.
        assertionsDisabled = true;
    }

    SeriesPlaylistRenameConfirmListener(SeriesPlaylistCategoryAdapter adapter, EditText input, String id, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.input = input;
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With the flag true this condition is always false, so a null input reaches the getText
        // call below and throws there instead.
        if (!assertionsDisabled && this.input == null) {
            throw new AssertionError();
        }
        // Trimmed first, so a name of only spaces counts as empty.
        String newName = this.input.getText().toString().trim();
        if (newName.isEmpty()) {
            this.input.setError(adapter.context.getResources().getString(R.string.please_enter_the_new_playlist_name));
            // Returning here keeps the dialog open so the user can correct the name.
            return;
        }
        // Zero updated rows means the id matched nothing; no reload happens then.
        int updateCount = adapter.playlistDb.renameSeriesCategory(newName, this.id);
        if (updateCount > 0) {
            // Only a positive count triggers the fragment reload and the success toast.
            adapter.fragment.startLoading();
            Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.playlist_renamed_successfull), Toast.LENGTH_SHORT).show();
        } else {
            PlaylistHelper.showToast(this.adapter.context, "Some error occur");
        }
        // Reached after both database outcomes, but not after the blank-name return above.
        this.dialog.dismiss();
    }
}
