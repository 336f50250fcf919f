/*
 * Dialog-button handler that deletes the captured category through the adapter's database and
 * reports the outcome. On success it restarts the fragment's loading and shows a success toast;
 * otherwise it shows an error toast.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.DialogInterface;
import android.widget.Toast;

import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.braritix.fhdmoviesprosmartersplayer.R;

class ConfirmDeleteCategoryListener implements DialogInterface.OnClickListener {
    final SeriesPlaylistCategoryAdapter adapter;
    final String categoryId;

    ConfirmDeleteCategoryListener(SeriesPlaylistCategoryAdapter adapter, String categoryId) {
        this.adapter = adapter;
        this.categoryId = categoryId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A positive count from deleteCategory counts as success; zero or less goes to the error
        // branch.
        if (adapter.database.deleteCategory(categoryId) > 0) {
            adapter.fragment.startLoading();
            Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.playlist_deleted_successfully), Toast.LENGTH_SHORT).show();
        } else {
            PlaylistDialogs.showToast(adapter.context, "Some error occur");
        }
        // The dialog is dismissed on both branches, so a failed delete is not retried from the
        // same dialog.
        dialog.dismiss();
    }
}
