/*
 * Renames a series category from its rename bottom sheet. It checks the trimmed text, stores it
 * through the adapter's database helper, tells the fragment to start loading on success and shows
 * a toast with the outcome. An empty name shows a localized error on the field and leaves the
 * sheet open; any save attempt closes it.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class RenameSubmitListener implements View.OnClickListener {
    final SeriesPlaylistCategoryAdapter owner;
    final EditText etPlaylistName;
    final String categoryId;
    final BottomSheetDialog renameDialog;

    RenameSubmitListener(SeriesPlaylistCategoryAdapter owner, EditText etPlaylistName, String categoryId, BottomSheetDialog renameDialog) {
        this.owner = owner;
        this.etPlaylistName = etPlaylistName;
        this.categoryId = categoryId;
        this.renameDialog = renameDialog;
    }

    @Override
    public void onClick(View view) {
        assert this.etPlaylistName != null;

        // Trimming turns "  Drama " into "Drama" before saving, and turns "   " into "", which
        // takes the error branch.
        String newName = this.etPlaylistName.getText().toString().trim();
        if(newName.isEmpty()) {
            this.etPlaylistName.setError(this.owner.context.getResources().getString(R.string.please_enter_the_new_playlist_name));
        } else {
            // Only a result above zero counts as success; otherwise no reload happens and the
            // error toast is shown.
            if(this.owner.dbHelper.renameSeriesCategory(newName, this.categoryId) > 0) {
                this.owner.fragment.startLoading();
                Toast.makeText(this.owner.context, this.owner.context.getResources().getString(R.string.playlist_renamed_successfull), Toast.LENGTH_SHORT).show();
            } else {
                PlaylistHelper.showToast(this.owner.context, "Some error occur");
            }

            this.renameDialog.dismiss();
        }

    }
}
