/*
 * Positive-button handler of the delete confirmation. It deletes the series category by id, asks
 * the fragment to reload on success, and shows a toast either way.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.DialogInterface;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final PlaylistCategoryAdapter2 adapter;
    final String categoryId;

    ConfirmDeleteListener(PlaylistCategoryAdapter2 adapter, String categoryId) {
        this.adapter = adapter;
        this.categoryId = categoryId;
    }

    @Override
    public void onClick(final DialogInterface dialog, int id) {
        final int result = adapter.db.deleteSeriesCategory(this.categoryId);
        // Any result above zero is treated as success; zero or a negative value takes the error
        // toast instead.
        if (result > 0) {
            adapter.fragment.startLoading();
            Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.playlist_deleted_successfully), Toast.LENGTH_SHORT).show();
        } else {
            AppUtils.showToast(adapter.context, "Some error occur");
        }
        // The alert is dismissed on both the success and the error path.
        dialog.dismiss();
    }
}
