/*
 * Click handler for a row's option icon; like the long-press handler, it uses the screen-size bits
 * to choose between the options dialog and the bottom sheet, and finds the category by the
 * position captured at bind time.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

class CategoryOptionClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final int position;

    CategoryOptionClickListener(PlaylistCategoryAdapter playlistCategoryAdapter, int position) {
        adapter=playlistCategoryAdapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        if ((adapter.context.getResources().getConfiguration().screenLayout & 15) == 3) {
            adapter.showRenameDialog(adapter.categories.get(position).getCategoryId(), adapter.categories.get(position).getCategoryName());
        } else {
            adapter.showOptionsSheet(adapter.categories.get(position).getCategoryId(), adapter.categories.get(position).getCategoryName());
        }
    }
}
