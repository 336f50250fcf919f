/*
 * Confirm handler for the series-playlist rename sheet. It validates the typed name, asks the
 * owner's database helper to rename the category identified by key, reloads the owner's fragment
 * and toasts on success, shows an error message otherwise, and then closes the sheet.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;

class RenameConfirmClickListener implements View.OnClickListener {
    final SeriesPlaylistCategoryAdapter owner;
    final EditText input;
    final String key;
    final BottomSheetDialog dialog;

    RenameConfirmClickListener(SeriesPlaylistCategoryAdapter owner, EditText input, String key, BottomSheetDialog dialog) {
        this.owner = owner;
        this.input = input;
        this.key = key;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        assert input != null;
        // Trimming makes a whitespace-only entry such as "   " count as empty.
        String data = this.input.getText().toString().trim();
        // An empty name puts an error on the field and returns early, so the sheet stays open for
        // another try.
        if (data.isEmpty()) {
            input.setError(owner.context.getResources().getString(R.string.please_enter_the_new_playlist_name));
            return;
        } else if (owner.playlistDbHelper.renameCategory(data, key) > 0) {
            owner.fragment.loadSeries();
            Toast.makeText(owner.context, owner.context.getResources().getString(R.string.playlist_renamed_successfull), Toast.LENGTH_SHORT).show();
        } else {
            PlaylistDialogs.showMessage(owner.context, "Some error occur");
        }
        // Reached after both success and failure, but never after the empty-name return.
        dialog.dismiss();
    }
}
