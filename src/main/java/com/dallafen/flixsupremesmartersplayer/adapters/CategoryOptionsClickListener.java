/*
 * Handles a tap on a row's option icon and opens the same rename/delete menu as a long press.
 * Large screens get the dialog and other screens get the bottom sheet.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.res.Configuration;
import android.view.View;

class CategoryOptionsClickListener implements View.OnClickListener {
     final PlaylistCategoryAdapter adapter;
     final int position;

    CategoryOptionsClickListener( PlaylistCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is the one captured when the row was bound, and it indexes categories
        // directly for both the id and the name.
        boolean b = (adapter.context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE;
        if (b){
            adapter.showOptionsDialog(adapter.categories.get(position).getCategoryId(), adapter.categories.get(position).getCategoryName());

        }else {
            adapter.showOptionsSheet(adapter.categories.get(position).getCategoryId(), adapter.categories.get(position).getCategoryName());
        }
    }
}
