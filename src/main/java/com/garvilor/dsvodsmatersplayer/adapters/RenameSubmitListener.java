/*
 * Save button of the rename sheet: it trims the typed name, rejects an empty one, and writes a
 * non-empty one to the playlist database through the adapter. On success it reloads the series
 * list through the adapter's fragment and shows a confirmation toast; otherwise it shows an error
 * toast.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;

class RenameSubmitListener implements View.OnClickListener {
    final SeriesPlaylistAdapter adapter;
    final EditText nameInput;
    final String playlistId;
    final BottomSheetDialog dialog;

    RenameSubmitListener(SeriesPlaylistAdapter adapter, EditText nameInput, String playlistId, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.nameInput = nameInput;
        this.playlistId = playlistId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        assert nameInput != null;
        // Trimming means input of only spaces, such as "   ", becomes "" and is treated as empty.
        String newName = this.nameInput.getText().toString().trim();
        if (newName.isEmpty()) {
            this.nameInput.setError(adapter.context.getResources().getString(R.string.please_enter_the_new_playlist_name));
            // Returning before the dismissal keeps the sheet open, so the user can correct the
            // name shown with the error.
            return;
        } else if (adapter.playlistDb.renamePlaylistCategory(newName, playlistId) > 0) {
            adapter.fragment.loadSeries();
            Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.playlist_renamed_successfull),
                    Toast.LENGTH_SHORT).show();
        } else {
            DialogHelper.showToast(adapter.context, "Some error occur");
        }
        // Reached after both success and failure, so any non-empty submission closes the sheet.
        dialog.dismiss();
    }
}
