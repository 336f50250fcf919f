/*
 * Save button of the rename bottom sheet. It takes the typed text and flags the field when the
 * text is empty; otherwise it renames the category through the adapter's repository. On a positive
 * row count the fragment reloads its playlists and a success toast appears, else an error toast
 * appears. The sheet then closes after any save attempt that passed the empty check.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

/**
 * Saves a rename from the bottom sheet. The input is not trimmed, so a name of only spaces is
 * accepted.
 */
class RenameSaveSheetListener implements View.OnClickListener {


    /**
     * Constant true, so the null check in onClick never throws.
     */
    private static final boolean assertionsOff = true;
    final PlaylistCategoryAdapter owner;
    final EditText nameField;
    final String categoryId;
    final BottomSheetDialog dialog;

    RenameSaveSheetListener(PlaylistCategoryAdapter owner, EditText editText, String categoryId, BottomSheetDialog dialog) {
        this.owner=owner;
        this.nameField=editText;
        this.categoryId=categoryId;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        if (!assertionsOff && nameField == null) {
            throw new AssertionError();
        }
        String newName = nameField.getText().toString();
        // Only a zero-length string is rejected, and the sheet stays open with the error on the
        // field.
        if (newName.isEmpty())
            nameField.setError("Please enter the new playlist name");
        else {
            // The repository's row count decides the outcome; 0 or less is treated as failure.
            int result = owner.repository.renameCategory(newName, categoryId);
            if (result > 0) {
                owner.fragment.reloadPlaylists();
                Toast.makeText(owner.context, R.string.playlist_renamed_successfull, Toast.LENGTH_SHORT).show();
            } else {
                AppUtils.showToast(owner.context, "Some error occur");
            }
            // The sheet closes after both success and failure.
            dialog.dismiss();
        }
    }
}
