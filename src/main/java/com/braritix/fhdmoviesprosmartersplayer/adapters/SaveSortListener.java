/*
 * Long-press handler for SeriesAdapter category rows. It opens the options sheet with the category
 * id and name found at the position fixed at bind time.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

class SaveSortListener implements View.OnLongClickListener {
    final SeriesAdapter adapter;

    final int position;

    SaveSortListener(SeriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.showOptionsSheet(adapter.categories.get(position).getCategoryId(), adapter.categories.get(position).getCategoryName());
        return true;
    }
}
