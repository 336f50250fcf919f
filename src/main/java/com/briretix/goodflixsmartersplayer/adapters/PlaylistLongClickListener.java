/*
 * Long-press handler for a series-playlist category row. It opens the owner's options sheet with
 * the category id and name at the bound position, then returns true to consume the press.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

class PlaylistLongClickListener implements View.OnLongClickListener {
    final SeriesPlaylistCategoryAdapter owner;
    final int position;

    PlaylistLongClickListener(SeriesPlaylistCategoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public boolean onLongClick(View v) {
        owner.showOptionsSheet(owner.items.get(position).getCategoryId(), owner.items.get(position).getCategoryName());
        return true;
    }
}
