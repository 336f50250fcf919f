/*
 * Opens a series row's popup menu on long press, passing every field of the item at the holder's
 * current position to the adapter's showPopupMenu, the same set of fields FavoriteMenuListener2
 * captures.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

class SeriesLongClickListener5 implements View.OnLongClickListener {
    final SeriesCategoryAdapter.SeriesCategoryViewHolder holder;
    final SeriesCategoryAdapter adapter;

    SeriesLongClickListener5(SeriesCategoryAdapter seriesCategoryAdapter, SeriesCategoryAdapter.SeriesCategoryViewHolder seriesCategoryViewHolder) {
        this.adapter = seriesCategoryAdapter;
        this.holder = seriesCategoryViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Every argument reads items at the holder's current adapter position, which indexes the
        // list currently on screen, including a filtered one.
        this.adapter.showPopupMenu(this.holder, this.adapter.items.get(this.holder.getAdapterPosition()).getSeriesId(), this.adapter.items.get(this.holder.getAdapterPosition()).getName(), this.adapter.items.get(this.holder.getAdapterPosition()).getCover(), this.adapter.items.get(this.holder.getAdapterPosition()).getPlot(), this.adapter.items.get(this.holder.getAdapterPosition()).getCast(), this.adapter.items.get(this.holder.getAdapterPosition()).getDirector(), this.adapter.items.get(this.holder.getAdapterPosition()).getGenre(), this.adapter.items.get(this.holder.getAdapterPosition()).getReleaseDate(), this.adapter.items.get(this.holder.getAdapterPosition()).getLastModified(), this.adapter.items.get(this.holder.getAdapterPosition()).getRating(), this.adapter.items.get(this.holder.getAdapterPosition()).getBackdropPath(), this.adapter.items.get(this.holder.getAdapterPosition()).getYoutubeTrailer());
        // Returning true consumes the long press, so no click follows and SeriesClickListener5
        // does not also open the detail screen.
        return true;
    }
}
