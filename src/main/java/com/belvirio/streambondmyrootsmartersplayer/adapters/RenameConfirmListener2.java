/*
 * Save handler of the rename sheet: it trims the typed name and rejects an empty result with an
 * error on the field. Otherwise it writes the new name for the category id through the adapter's
 * PlaylistSeriesDb.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

 class RenameConfirmListener2 implements View.OnClickListener {
    final PlaylistCategoryAdapter2 adapter;
    final String categoryId;
    final EditText nameInput;
    final BottomSheetDialog renameDialog;

    RenameConfirmListener2(PlaylistCategoryAdapter2 adapter, EditText nameInput, String categoryId, BottomSheetDialog renameDialog) {
        this.adapter = adapter;
        this.nameInput = nameInput;
        this.categoryId = categoryId;
        this.renameDialog = renameDialog;
    }

    @Override
    public void onClick(View v) {
        assert this.nameInput != null;
        String newName = this.nameInput.getText().toString().trim();
        // Example: "  Jazz  " is saved as "Jazz". Input of only spaces trims to empty, shows the
        // error and keeps the sheet open.
        if (newName.isEmpty()) {
            this.nameInput.setError(this.adapter.context.getResources().getString(R.string.please_enter_the_new_playlist_name));
            return;
        }
        // A positive row count means the rename was stored, so startLoading is called; zero shows
        // the error toast. The sheet closes in both cases.
        if (this.adapter.dbHelper.updateSeriesCategoryName(newName, this.categoryId) > 0) {
            this.adapter.fragment.startLoading();
            Toast.makeText(this.adapter.context, this.adapter.context.getResources().getString(R.string.playlist_renamed_successfull), Toast.LENGTH_SHORT).show();
        } else {
            PlayerHelper.showToast(this.adapter.context, "Some error occur");
        }
        this.renameDialog.dismiss();
    }
}
