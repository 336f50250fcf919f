/*
 * Opens the rename and delete options for the category row at the position captured at bind time
 * when that row is long-pressed.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

class CategoryLongClickListener implements View.OnLongClickListener {
    final PlaylistCategoryAdapter adapter;
    final int position;

    CategoryLongClickListener(PlaylistCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // The low four bits of screenLayout are the screen size class, and 3 is the large size.
        // Large screens get the focusable AlertDialog; every other size gets the bottom sheet.
        if ((adapter.context.getResources().getConfiguration().screenLayout & 0xf) == 3)
            adapter.showOptionsDialog(adapter.vidList2.get(position).getCategoryId(), adapter.vidList2.get(position).getCategoryName());
        else
            PlaylistCategoryAdapter.openOptionsSheet(adapter, adapter.vidList2.get(position).getCategoryId(), adapter.vidList2.get(position).getCategoryName());
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
