/*
 * Positive-button handler of the delete confirmation. It removes the stored series category
 * through the adapter's database and, on success, reloads the fragment's list.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.DialogInterface;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
    final PlaylistSeriesAdapter adapter;
    final String categoryId;

    DeleteConfirmClickListener(PlaylistSeriesAdapter playlistSeriesAdapter, String categoryId) {
        this.adapter = playlistSeriesAdapter;
        this.categoryId = categoryId;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        // A positive row count from deleteSeriesCategory counts as success. Zero or less falls
        // through to the error toast, and the list is not reloaded.
        if (this.adapter.database.deleteSeriesCategory(this.categoryId) > 0) {
            this.adapter.fragment.startLoad();
            Toast.makeText(this.adapter.context, this.adapter.context.getResources().getString(R.string.playlist_deleted_successfully), Toast.LENGTH_SHORT).show();
        } else {
            DialogHelper.showToast(this.adapter.context, "Some error occur");
        }
        // Runs on both paths, so the dialog closes whether or not the delete worked.
        dialogInterface.dismiss();
    }
}
