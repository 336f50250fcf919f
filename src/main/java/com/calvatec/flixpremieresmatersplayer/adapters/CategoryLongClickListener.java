/*
 * Long-press handler for a category row. It opens the rename/delete options sheet for the category
 * at the bound position.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

import com.calvatec.flixpremieresmatersplayer.model.SeriesCategory;

final class CategoryLongClickListener implements View.OnLongClickListener {
    final PlaylistCategoryAdapter2 adapter;
    final int position;

    CategoryLongClickListener(PlaylistCategoryAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(final View view) {
        adapter.showOptions(adapter.items.get(position).getCategoryId(), adapter.items.get(position).getCategoryName());
        // Returning true marks the long press as consumed, so no ordinary click fires after it.
        return true;
    }
}
