/*
 * Opens the row's options popup on a long press by passing the row's details to
 * MovieListAdapter.showPopupMenu.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem;

class ItemLongClickListener implements View.OnLongClickListener {
    final MovieListAdapter adapter;
    final MovieListAdapter.MovieViewHolder holder;
    final int position;

    ItemLongClickListener(MovieListAdapter adapter, MovieListAdapter.MovieViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // The id, name, stream type, image and extension are read at the holder's current adapter
        // position. The remaining details are read at the position stored when the row was bound.
        // intValue() needs a non-null id.
        this.adapter.showPopupMenu(holder, this.adapter.items.get(this.holder.getAdapterPosition()).getMovieSeriesId().intValue(), this.adapter.items.get(this.holder.getAdapterPosition()).getName(), this.adapter.items.get(this.holder.getAdapterPosition()).getStreamType(), this.adapter.items.get(this.holder.getAdapterPosition()).getMovieSeriesImage(), this.adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension(), this.adapter.items.get(this.position).getPlot(), this.adapter.items.get(this.position).getCast(), this.adapter.items.get(this.position).getBackdropPath(), this.adapter.items.get(this.position).getDirector(), this.adapter.items.get(this.position).getGenre(), this.adapter.items.get(this.position).getRating(), this.adapter.items.get(this.position).getReleaseDate(), this.adapter.items.get(this.position).getYoutubeTrailer());
        // Returning true marks the long press as consumed, so the view does not also report a
        // click.
        return true;
    }
}
