/*
 * Deletes a series category once the user confirms. It removes the category through the adapter's
 * database helper, has the fragment start loading on success, and shows a toast for either
 * outcome.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.DialogInterface;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final SeriesPlaylistCategoryAdapter owner;
    final String categoryId;

    DeleteConfirmListener(SeriesPlaylistCategoryAdapter owner, String categoryId) {
        this.owner = owner;
        this.categoryId = categoryId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only a result above zero counts as success; zero or a negative value shows the error
        // toast and skips the reload.
        if(this.owner.dbHelper.deleteSeriesCategory(this.categoryId) > 0) {
            this.owner.fragment.startLoading();
            Toast.makeText(this.owner.context, this.owner.context.getResources().getString(R.string.playlist_deleted_successfully), Toast.LENGTH_SHORT).show();
        } else {
            PlaylistHelper.showToast(this.owner.context, "Some error occur");
        }

        // Runs after either branch, so the dialog closes whether or not the delete worked.
        dialog.dismiss();
    }
}
