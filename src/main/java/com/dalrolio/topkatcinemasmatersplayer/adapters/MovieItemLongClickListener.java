/*
 * Long-press handler for MovieListAdapter2 rows. It passes the pressed item's fields to the
 * adapter's showPopupMenu and returns true so the long press is consumed.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

class MovieItemLongClickListener implements View.OnLongClickListener { final MovieListAdapter2 adapter;
    final int position;
    final MovieListAdapter2.MovieViewHolder holder;

    /**
     * The arguments follow showPopupMenu's parameter order. Id, name, type, image and extension
     * come from the holder's current position. Plot, cast, backdrop, director, genre, rating,
     * release date and trailer come from the position captured at bind time.
     */
    MovieItemLongClickListener(MovieListAdapter2 adapter, MovieListAdapter2.MovieViewHolder holder, int position) { this.adapter = adapter; this.holder = holder; this.position = position; }  public boolean onLongClick(View view) {adapter.showPopupMenu(this.holder, this.adapter.items.get(this.holder.getAdapterPosition()).getMovieSeriesId(), this.adapter.items.get(this.holder.getAdapterPosition()).getName(), this.adapter.items.get(this.holder.getAdapterPosition()).getStreamType(), this.adapter.items.get(this.holder.getAdapterPosition()).getMovieSeriesImage(), this.adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension(), this.adapter.items.get(this.position).getPlot(), this.adapter.items.get(this.position).getCast(), this.adapter.items.get(this.position).getBackdropPath(), this.adapter.items.get(this.position).getDirector(), this.adapter.items.get(this.position).getGenre()
                , this.adapter.items.get(this.position).getRating(), this.adapter.items.get(this.position).getReleaseDate(), this.adapter.items.get(this.position).getYoutubeTrailer());return true; }
}
