/*
 * Rename button handler of the rename sheet. It validates the typed name and writes it for the
 * category id through the adapter's database. It then reloads the fragment on success and closes
 * the sheet.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

final class ConfirmRenameListener implements View.OnClickListener {
    final PlaylistCategoryAdapter2 adapter;
    final EditText nameInput;
    final String categoryId;
    final BottomSheetDialog dialog;

    ConfirmRenameListener(PlaylistCategoryAdapter2 adapter, EditText nameInput, String categoryId, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.nameInput = nameInput;
        this.categoryId = categoryId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        assert nameInput != null;
        // Surrounding spaces are trimmed, so " Drama " is stored as "Drama", and a name made only
        // of spaces counts as empty.
        String newName = nameInput.getText().toString().trim();
        if (newName.isEmpty()) {
            nameInput.setError(adapter.context.getResources().getString(R.string.please_enter_the_new_playlist_name));
            // An empty name sets an error on the field and returns before the database call. The
            // sheet stays open so the user can retry.
            return;
        }
        final int result = adapter.db.renameSeriesCategory(newName, this.categoryId);
        // Success is any result above zero. Otherwise the error toast shows and the sheet still
        // closes below.
        if (result > 0) {
            adapter.fragment.startLoading();
            Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.playlist_renamed_successfull), Toast.LENGTH_SHORT).show();
        } else {
            AppUtils.showToast(adapter.context, "Some error occur");
        }
        dialog.dismiss();
    }
}
