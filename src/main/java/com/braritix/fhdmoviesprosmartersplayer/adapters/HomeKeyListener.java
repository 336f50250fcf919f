/*
 * Positive button of SeriesAdapter.confirmDelete. It deletes the category through
 * adapter.playlistDb. When the delete returns above zero, it calls the fragment's startLoad and
 * shows a success toast; otherwise it shows an error toast.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.DialogInterface;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class HomeKeyListener implements DialogInterface.OnClickListener {
    final SeriesAdapter adapter;

    final String categoryId;

    HomeKeyListener(SeriesAdapter adapter, String categoryId) {
        this.adapter = adapter;
        this.categoryId = categoryId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (adapter.playlistDb.deleteCategory(categoryId)>0){
            adapter.fragment.startLoad();
            Toast.makeText(adapter.context, ""+adapter.context.getResources().getString(R.string.playlist_deleted_successfully), Toast.LENGTH_SHORT).show();

        }else {
            AppUtils.showToast(adapter.context,"Some error occur");
        }

        // The dialog closes whatever the delete returned, so a failed delete is not retried from
        // here.
        dialogInterface.dismiss();
    }
}
