/*
 * Long-press handler for a SubCategoryAdapter2 row that reads the row's item fields from the
 * adapter's list and passes them to the adapter's popup menu.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final SubCategoryAdapter2 adapter;
    final SubCategoryAdapter2.ItemViewHolder holder;
    final int position;

    ItemLongClickListener(SubCategoryAdapter2 adapter, SubCategoryAdapter2.ItemViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // The first five fields are read at the holder's current adapter position and the rest at
        // the position captured when the row was bound; both index the same list, adapter.items.
        adapter.showPopupMenu(holder,
                adapter.items.get(holder.getAdapterPosition()).getMovieSeriesId(),
                adapter.items.get(holder.getAdapterPosition()).getName(),
                adapter.items.get(holder.getAdapterPosition()).getStreamType(),
                adapter.items.get(holder.getAdapterPosition()).getMovieSeriesImage(),
                adapter.items.get(holder.getAdapterPosition()).getContainerExtension(),
                adapter.items.get(position).getPlot(),
                adapter.items.get(position).getCast(),
                adapter.items.get(position).getBackdropPath(),
                adapter.items.get(position).getDirector(),
                adapter.items.get(position).getGenre(),
                adapter.items.get(position).getRating(),
                adapter.items.get(position).getReleaseDate(),
                adapter.items.get(position).getYoutubeTrailer());
        // Returning true consumes the long press, so the row's click listener does not also open
        // the detail screen.
        return true;
    }
}
