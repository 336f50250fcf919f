/*
 * Rename button of PlaylistAdapter's rename sheet: it trims and validates the new name, renames
 * the category in the adapter's database, calls the fragment's startLoading on success, and closes
 * the sheet.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

class RenameSubmitListener implements View.OnClickListener {
    final PlaylistAdapter adapter;
    final String categoryId;
    final EditText nameInput;
    final BottomSheetDialog sheet;

    RenameSubmitListener(PlaylistAdapter adapter, EditText nameInput, String categoryId, BottomSheetDialog sheet) {
        this.adapter = adapter;
        this.nameInput = nameInput;
        this.categoryId = categoryId;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        assert this.nameInput != null;
        // Trimming first means a name of only spaces fails the empty check, and e.g. "  Kids " is
        // saved as "Kids".
        String newName = this.nameInput.getText().toString().trim();
        if (newName.isEmpty()) {
            // The method returns here before touching the database, so the sheet stays open for
            // another try.
            this.nameInput.setError(this.adapter.context.getResources().getString(R.string.please_enter_the_new_playlist_name));
            return;
        }
        // A positive return counts as success; zero or less shows a generic error toast, and the
        // sheet is dismissed either way.
        if (this.adapter.database.renameCategory(newName, this.categoryId) > 0) {
            this.adapter.fragment.startLoading();
            Toast.makeText(this.adapter.context, this.adapter.context.getResources().getString(R.string.playlist_renamed_successfull), Toast.LENGTH_SHORT).show();
        } else {
            PlaylistDialogs.showToast(this.adapter.context, "Some error occur");
        }
        this.sheet.dismiss();
    }
}
