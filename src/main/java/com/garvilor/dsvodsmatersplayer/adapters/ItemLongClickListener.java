/*
 * Turns a long press on a SubCategoryAdapter3 row into the adapter's popup menu for that row. It
 * returns true, so the long press is reported as consumed.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final SubCategoryAdapter3 adapter;
    final int position;
    final SubCategoryAdapter3.SubCategoryViewHolder holder;

    ItemLongClickListener(SubCategoryAdapter3 subCategoryAdapter3, SubCategoryAdapter3.SubCategoryViewHolder subCategoryViewHolder, int position) {
        this.adapter = subCategoryAdapter3;
        this.holder = subCategoryViewHolder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // Id, name, type, image and extension are read at the holder's current adapter position.
        // The remaining detail fields are read at the position captured when the row was bound.
        this.adapter.showPopupMenu(this.holder, this.adapter.items.get(this.holder.getAdapterPosition()).getMovieSeriesId(), this.adapter.items.get(this.holder.getAdapterPosition()).getName(), this.adapter.items.get(this.holder.getAdapterPosition()).getStreamType(), this.adapter.items.get(this.holder.getAdapterPosition()).getMovieSeriesImage(), this.adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension(), this.adapter.items.get(this.position).getPlot(), this.adapter.items.get(this.position).getCast(), this.adapter.items.get(this.position).getBackdropPath(), this.adapter.items.get(this.position).getDirector(), this.adapter.items.get(this.position).getGenre(), this.adapter.items.get(this.position).getRating(), this.adapter.items.get(this.position).getReleaseDate(), this.adapter.items.get(this.position).getYoutubeTrailer());
        return true;
    }
}
