/*
 * Does the same as the long-press handler, but for a tap on a row's option icon. It opens the
 * options for the category at the position captured at bind time.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

class CategoryOptionClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final int position;

    CategoryOptionClickListener(PlaylistCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Screen size class 3 (large) takes the AlertDialog path with focus highlighting; every
        // other size uses the bottom sheet.
        if ((adapter.context.getResources().getConfiguration().screenLayout & 0xf) == 3)
            adapter.showOptionsDialog(adapter.vidList2.get(position).getCategoryId(), adapter.vidList2.get(position).getCategoryName());
        else
            PlaylistCategoryAdapter.openOptionsSheet(adapter, adapter.vidList2.get(position).getCategoryId(), adapter.vidList2.get(position).getCategoryName());
    }
}
