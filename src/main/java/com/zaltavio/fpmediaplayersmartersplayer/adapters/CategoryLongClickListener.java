/*
 * Long-press handler for a category row: it reads the category at the position fixed when the row
 * was bound and opens the rename/delete options for it. Large screens get these options as a
 * dialog and other screens as a bottom sheet.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.res.Configuration;
import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesCategory;

class CategoryLongClickListener implements View.OnLongClickListener {
    final PlaylistCategoryAdapter adapter;
    final int position;

    CategoryLongClickListener(PlaylistCategoryAdapter playlistCategoryAdapter, int position)
    {
        adapter = playlistCategoryAdapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v){
        // Large screens get a dialog, other sizes a bottom sheet
        if ((adapter.context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 3) {
            adapter.showOptionsDialog(adapter.categories.get(position).getCategoryId(),adapter.categories.get(position).getCategoryName());
        }else {
            adapter.showOptionsSheet(adapter.categories.get(position).getCategoryId(),adapter.categories.get(position).getCategoryName());
        }
      // Returning true consumes the long press, so no ordinary click follows it.
      return true;
    }
}
