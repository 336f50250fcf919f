/*
 * Positive-button handler that deletes the playlist category identified by key through the owner's
 * database helper, then refreshes the series list or reports an error.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.DialogInterface;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final SeriesPlaylistCategoryAdapter owner;
    final String key;

    ConfirmDeleteListener(SeriesPlaylistCategoryAdapter owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public void onClick(DialogInterface dialog, int which) {
        // A return above zero counts as success: the fragment reloads its series and a success
        // toast is shown. Zero or less shows an error message instead.
        if (owner.playlistDbHelper.deleteCategory(key) > 0) {
            owner.fragment.loadSeries();
            Toast.makeText(owner.context, owner.context.getResources().getString(R.string.playlist_deleted_successfully), Toast.LENGTH_SHORT).show();
        } else {
            PlaylistDialogs.showMessage(owner.context, "Some error occur");
        }
        // The dialog closes on success and on failure alike.
        dialog.dismiss();
    }
}
