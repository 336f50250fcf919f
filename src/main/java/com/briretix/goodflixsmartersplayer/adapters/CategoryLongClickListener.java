/*
 * Long-press handler for a category row. It opens the rename and delete options for the category
 * at the position captured when the row was bound, and returns true so the long press is consumed
 * and no ordinary click follows.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.res.Configuration;
import android.view.View;

class CategoryLongClickListener implements View.OnLongClickListener {
    final PlaylistCategoryAdapter adapter;
    final int position;

    CategoryLongClickListener(PlaylistCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // large screens get the focusable dialog, other sizes the bottom sheet
        if ((adapter.context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_LARGE) {
            // SCREENLAYOUT_SIZE_MASK isolates the size bits, and only an exact LARGE match chooses
            // the dialog, so XLARGE screens also get the bottom sheet.
            adapter.showOptionsDialog(
                    adapter.categories.get(position).getCategoryId(),
                    adapter.categories.get(position).getCategoryName()
            );
        } else {
            adapter.showOptionsSheet(
                    adapter.categories.get(position).getCategoryId(),
                    adapter.categories.get(position).getCategoryName()
            );
        }
        return true;
    }
}
