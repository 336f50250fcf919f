/*
 * Confirm handler for renaming a series category from a bottom sheet. It reads the new name from
 * the input field and rejects a blank entry with a field error. Otherwise it renames the captured
 * category through the adapter's database, reloads the fragment on success and shows a toast
 * either way, then closes the sheet.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.braritix.fhdmoviesprosmartersplayer.R;

class RenameCategoryConfirmListener implements View.OnClickListener {
    final SeriesPlaylistCategoryAdapter adapter;
    final EditText nameInput;
    final String categoryId;
    final BottomSheetDialog dialog;

    RenameCategoryConfirmListener(SeriesPlaylistCategoryAdapter adapter, EditText nameInput, String categoryId, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.nameInput = nameInput;
        this.categoryId = categoryId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        assert nameInput != null;
        // Trimming means an entry such as "  " becomes "" and is treated as empty.
        String name = nameInput.getText().toString().trim();
        // On an empty name the sheet stays open and only the field error is set, so the user can
        // correct the entry.
        if (name.isEmpty()) {
            String resName = adapter.context.getResources().getString(R.string.please_enter_the_new_playlist_name);
            nameInput.setError(resName);
        } else {
            // A positive row count means the rename took effect.
            if (adapter.database.renameCategory(name, categoryId) > 0) {
                adapter.fragment.startLoading();
                Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.playlist_renamed_successfull), Toast.LENGTH_SHORT).show();
            } else {
                PlaylistDialogs.showToast(adapter.context, "Some error occur");
            }
            // The sheet is dismissed only after a rename attempt, on both success and failure.
            dialog.dismiss();
        }
    }
}
