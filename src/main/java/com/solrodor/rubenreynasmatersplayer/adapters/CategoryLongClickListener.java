/*
 * Opens the options for one series category on a long press, handing the category's id and name to
 * the adapter's static openCategoryOptions.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

import com.solrodor.rubenreynasmatersplayer.models.SeriesCategory;

/** Un listener para la categoria*/
class CategoryLongClickListener implements View.OnLongClickListener {
    final SeriesPlaylistCategoryAdapter owner;
    final int position;

    CategoryLongClickListener(SeriesPlaylistCategoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        SeriesPlaylistCategoryAdapter.openCategoryOptions(this.owner, this.owner.categories.get(this.position).getCategoryId(), this.owner.categories.get(this.position).getCategoryName());
        // Returning true consumes the long press, so the view does not also fire its click
        // listener.
        return true;
    }
}
