/*
 * Opens the rename and delete options for the long-pressed playlist row, choosing a centered
 * dialog or a bottom sheet by screen size.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

class LongClickListener implements View.OnLongClickListener {
    final PlaylistCatAdapter owner;
    final int position;

    LongClickListener(PlaylistCatAdapter adapter, int i) {
        owner = adapter;
        position = i;
    }

    /**
     * Reads the row at the stored position on each press. screenLayout masked with 15 gives the
     * screen size class, and only 3 (large) selects the dialog, so xlarge (4) and smaller screens
     * get the sheet.
     */
    @Override
    public boolean onLongClick(View view) {
        // large screens get a centered dialog, others a bottom sheet
        if ((owner.context.getResources().getConfiguration().screenLayout & 15) == 3) {
            owner.showOptionsDialog(owner.playlists.get(position).getCategoryId(), owner.playlists.get(position).getCategoryName());
        } else {
            PlaylistCatAdapter.showOptionsFor(owner, owner.playlists.get(position).getCategoryId(), owner.playlists.get(position).getCategoryName());
        }
        // Returning true marks the long press as handled, so no click follows it.
        return true;
    }
}
