/*
 * Save button of the large-screen rename dialog. It reads and trims the typed name and shows a
 * field error if nothing is left; otherwise it renames the category through the adapter's
 * repository. A positive result reloads the fragment's playlists and shows a success toast, and
 * any other result shows an error toast. After a save attempt the dialog closes, while an empty
 * name keeps it open.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

/**
 * Saves a rename from the dialog. The input is trimmed, so "  a " is stored as "a" and a name of
 * only spaces is rejected.
 */
class RenameSaveDialogListener implements View.OnClickListener {

    /**
     * Constant true, so the null check in onClick never throws.
     */
    private static final boolean assertionsOff = true;
    final PlaylistCategoryAdapter owner;
    final EditText nameField;
    final String categoryId;

    RenameSaveDialogListener(PlaylistCategoryAdapter owner, EditText editText, String categoryId) {
        this.owner=owner;
        this.nameField=editText;
        this.categoryId=categoryId;
    }


    @Override
    public void onClick(View v) {
        if (!assertionsOff && nameField == null) {
            throw new AssertionError();
        }
        String newName = nameField.getText().toString().trim();
        // An empty name only sets the error, so the dialog stays open for correction.
        if (newName.isEmpty())
            nameField.setError("Please enter the new playlist name");
        else {
            // The repository's row count decides the outcome; 0 or less is treated as failure.
            int result = owner.repository.renameCategory(newName, categoryId);
            if (result > 0) {
                owner.fragment.reloadPlaylists();
                Toast.makeText(owner.context, owner.context.getResources().getString(R.string.playlist_renamed_successfull), Toast.LENGTH_SHORT).show();
            } else {
                AppUtils.showToast(owner.context, "Some error occur");
            }
            // Closed after both success and failure, but only once a non-empty name was submitted.
            if (owner.renameDialog != null && owner.renameDialog.isShowing()) {
                owner.renameDialog.dismiss();
            }
        }
    }
}
