/*
 * Opens the rename/delete menu for one category row when the row is long-pressed. Large screens
 * get a centred dialog and all other screens get a bottom sheet. The row position is fixed when
 * the listener is created at bind time.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.res.Configuration;
import android.view.View;

class CategoryLongClickListener implements View.OnLongClickListener {
     final PlaylistCategoryAdapter adapter;
     final int position;

     CategoryLongClickListener( PlaylistCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // Only the SIZE_LARGE bucket picks the dialog. Xlarge, normal and small screens all fall
        // through to the sheet.
        boolean b = (adapter.context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE;
        if (b){
            adapter.showOptionsDialog(adapter.categories.get(position).getCategoryId(), adapter.categories.get(position).getCategoryName());

        }else {
            adapter.showOptionsSheet(adapter.categories.get(position).getCategoryId(), adapter.categories.get(position).getCategoryName());
        }
        // Returning true consumes the long press, so it is not handled any further.
        return true;
    }
}
