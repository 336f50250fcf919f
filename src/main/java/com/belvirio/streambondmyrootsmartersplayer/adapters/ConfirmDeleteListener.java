/*
 * Positive-button handler for the category delete confirmation: it deletes the stored category by
 * id through the adapter's PlaylistSeriesDb, then tells the user whether it worked.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.DialogInterface;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

 class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final PlaylistCategoryAdapter2 adapter;
    final String categoryId;

    ConfirmDeleteListener(PlaylistCategoryAdapter2 adapter, String categoryId) {
        this.adapter = adapter;
        this.categoryId = categoryId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A row count above zero counts as success and triggers the fragment's startLoading. Zero
        // takes the error toast path and leaves the list as it is.
        if (this.adapter.dbHelper.deleteSeriesCategory(this.categoryId) > 0) {
            this.adapter.fragment.startLoading();
            Toast.makeText(this.adapter.context, this.adapter.context.getResources().getString(R.string.playlist_deleted_successfully), Toast.LENGTH_SHORT).show();
        } else {
            PlayerHelper.showToast(this.adapter.context, "Some error occur");
        }
        // Runs on both the success and the error path.
        dialog.dismiss();
    }
}
