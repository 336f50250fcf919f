/*
 * Long-press handler for a MovieSubCategoryAdapter2 row. It gathers the pressed item's fields and
 * hands them to the adapter's showItemMenu, which builds the popup menu. Returning true consumes
 * the long press, so the row's click listener does not also fire.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final MovieSubCategoryAdapter2 adapter;
    final MovieSubCategoryAdapter2.ItemViewHolder holder;
    final int position;

    ItemLongClickListener(MovieSubCategoryAdapter2 adapter, MovieSubCategoryAdapter2.ItemViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // The argument order must match showItemMenu's parameters: id, name, type, image and
        // extension, then plot, cast, backdrop, director, genre, rating, release date and trailer.
        adapter.showItemMenu(holder, adapter.items.get(holder.getAdapterPosition()).getMovieSeriesId(), adapter.items.get(holder.getAdapterPosition()).getName(), adapter.items.get(holder.getAdapterPosition()).getStreamType(), adapter.items.get(holder.getAdapterPosition()).getMovieSeriesImage(), adapter.items.get(holder.getAdapterPosition()).getContainerExtension(), adapter.items.get(position).getPlot(), adapter.items.get(position).getCast(), adapter.items.get(position).getBackdropPath(), adapter.items.get(position).getDirector(), adapter.items.get(position).getGenre(), adapter.items.get(position).getRating(), adapter.items.get(position).getReleaseDate(), adapter.items.get(position).getYoutubeTrailer());
        return true;
    }
}
