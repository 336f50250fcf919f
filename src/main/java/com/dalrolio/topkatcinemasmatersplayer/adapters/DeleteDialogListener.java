/*
 * Positive-button handler of PlaylistAdapter's delete confirmation: deletes the stored category
 * through the adapter's database, shows a success or error toast, and closes the dialog.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.DialogInterface;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

class DeleteDialogListener implements DialogInterface.OnClickListener {
    final PlaylistAdapter adapter;
    final String categoryId;

    DeleteDialogListener(PlaylistAdapter adapter, String categoryId) {
        this.adapter = adapter;
        this.categoryId = categoryId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only a result above zero counts as success and calls the fragment's startLoading; zero
        // or a negative result shows the generic error toast instead, and the dialog is dismissed
        // in both cases.
        if (this.adapter.database.deleteCategory(this.categoryId) > 0) {
            this.adapter.fragment.startLoading();
            Toast.makeText(this.adapter.context, this.adapter.context.getResources().getString(R.string.playlist_deleted_successfully), Toast.LENGTH_SHORT).show();
        } else {
            PlaylistDialogs.showToast(this.adapter.context, "Some error occur");
        }
        dialog.dismiss();
    }
}
