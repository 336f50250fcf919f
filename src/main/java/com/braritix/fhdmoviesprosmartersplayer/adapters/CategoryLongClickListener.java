/*
 * Long-press handler for a playlist row: when the size bits of the screen layout (screenLayout &
 * 15) equal 3 it opens the options dialog, otherwise the options bottom sheet, both for the
 * category at the position captured when the row was bound.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

class CategoryLongClickListener implements View.OnLongClickListener {
    final PlaylistCategoryAdapter adapter;
    final int position;

    CategoryLongClickListener(PlaylistCategoryAdapter playlistCategoryAdapter, int position) {
        adapter=playlistCategoryAdapter;
        this.position=position;
    }

    @Override
    public boolean onLongClick(View v) {
        if ((adapter.context.getResources().getConfiguration().screenLayout & 15) == 3) {
            adapter.showRenameDialog(adapter.categories.get(position).getCategoryId(), adapter.categories.get(position).getCategoryName());
        } else {
            adapter.showOptionsSheet(adapter.categories.get(position).getCategoryId(), adapter.categories.get(position).getCategoryName());
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
