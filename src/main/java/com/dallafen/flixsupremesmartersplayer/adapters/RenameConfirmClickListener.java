/*
 * Rename button of the rename sheet: it checks the typed name, writes it through the adapter's
 * database and, on success, reloads the fragment's list.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class RenameConfirmClickListener implements View.OnClickListener {
    final PlaylistSeriesAdapter adapter;
    final String categoryId;
    final BottomSheetDialog dialog;
    final EditText txt_playlist_name;

    RenameConfirmClickListener(PlaylistSeriesAdapter playlistSeriesAdapter, EditText editText, String categoryId, BottomSheetDialog bottomSheetDialog) {
        this.adapter = playlistSeriesAdapter;
        this.txt_playlist_name = editText;
        this.categoryId = categoryId;
        this.dialog = bottomSheetDialog;
    }

    public void onClick(View view) {
        assert this.txt_playlist_name != null;
        // The text is trimmed, so "  My List  " is saved as "My List" and whitespace-only input
        // counts as empty.
        String name = this.txt_playlist_name.getText().toString().trim();
        if (name.isEmpty()) {
            // The error is shown on the field, and the return keeps the sheet open for another
            // try.
            this.txt_playlist_name.setError(this.adapter.context.getResources().getString(R.string.please_enter_the_new_playlist_name));
            return;
        } else if (this.adapter.database.updateSeriesCategoryName(name, this.categoryId) > 0) {
            this.adapter.fragment.startLoad();
            Toast.makeText(this.adapter.context, this.adapter.context.getResources().getString(R.string.playlist_renamed_successfull), Toast.LENGTH_SHORT).show();
        } else {
            DialogHelper.showToast(this.adapter.context, "Some error occur");
        }
        // Reached after success or a failed update, but never after the empty-name return.
        this.dialog.dismiss();
    }
}
