/*
 * Opens the same rename and delete options as a long press when a row's option icon is tapped,
 * with the centered dialog used only on large screens.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

class OptionClickListener implements View.OnClickListener {
    final PlaylistCatAdapter owner;
    final int position;

    OptionClickListener(PlaylistCatAdapter adapter, int i) {
        owner = adapter;
        position = i;
    }

    /**
     * The size test mirrors LongClickListener: screenLayout & 15 equal to 3 means large, and every
     * other size class, xlarge included, gets the bottom sheet.
     */
    @Override
    public void onClick(View view) {
        // large screens get a centered dialog, others a bottom sheet
        if ((owner.context.getResources().getConfiguration().screenLayout & 15) == 3) {
            owner.showOptionsDialog(owner.playlists.get(position).getCategoryId(), owner.playlists.get(position).getCategoryName());
        } else {
            PlaylistCatAdapter.showOptionsFor(owner, owner.playlists.get(position).getCategoryId(), owner.playlists.get(position).getCategoryName());
        }
    }
}
