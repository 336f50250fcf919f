/*
 * Opens the options menu for a movie row of a SubCategoryAdapter3 list when the row is
 * long-pressed. It reads the stream's id, category, name, type, icon and container extension from
 * the adapter's items at the holder's current position and passes them to the adapter's
 * showPopupMenu.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

class FavMovieLongClickListener implements View.OnLongClickListener {
    final SubCategoryAdapter3 adapter;
    final SubCategoryAdapter3.SubCategoryViewHolder holder;

    FavMovieLongClickListener(SubCategoryAdapter3 subCategoryAdapter3, SubCategoryAdapter3.SubCategoryViewHolder subCategoryViewHolder) {
        this.adapter = subCategoryAdapter3;
        this.holder = subCategoryViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        SubCategoryAdapter3 subCategoryAdapter3 = this.adapter;
        SubCategoryAdapter3.SubCategoryViewHolder subCategoryViewHolder = this.holder;
        // The position is fetched again for each field at press time, so every value comes from
        // the same entry as the list stands now, including any moves or removals since the row was
        // bound.
        subCategoryAdapter3.showPopupMenu(subCategoryViewHolder, this.adapter.items.get(this.holder.getAdapterPosition()).getStreamId().intValue(), this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryId(), this.adapter.items.get(this.holder.getAdapterPosition()).getName(), this.adapter.items.get(this.holder.getAdapterPosition()).getStreamType(), this.adapter.items.get(this.holder.getAdapterPosition()).getStreamIcon(), this.adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension());
        // Returning true marks the long press as consumed, so the view does not go on to treat it
        // as a click.
        return true;
    }
}
