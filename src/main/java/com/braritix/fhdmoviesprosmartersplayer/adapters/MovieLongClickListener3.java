/*
 * Handles a long press on a series card. It reads that series' details from adapter.items at the
 * click-time position and passes them to adapter.showFavoriteMenu, which opens the popup. The
 * captured values go on to FavoriteMenuItemClickListener.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

class MovieLongClickListener3 implements View.OnLongClickListener
{
    final MovieListAdapter adapter;
    final MovieListAdapter.MovieViewHolder holder;

    MovieLongClickListener3(MovieListAdapter movieListAdapter, MovieListAdapter.MovieViewHolder movieViewHolder)
    {
        adapter = movieListAdapter;
        holder = movieViewHolder;
    }

    /**
     * The values are read when the card is pressed. After a search they come from the filtered
     * list the adapter is showing.
     */
    @Override
    public boolean onLongClick(View view) {
        // Returning true consumes the long press, so no click follows.
        adapter.showFavoriteMenu(holder, adapter.items.get(holder.getAdapterPosition()).getSeriesId(), adapter.items.get(holder.getAdapterPosition()).getName(), adapter.items.get(holder.getAdapterPosition()).getCover(), adapter.items.get(holder.getAdapterPosition()).getPlot(), adapter.items.get(holder.getAdapterPosition()).getCast(), adapter.items.get(holder.getAdapterPosition()).getDirector(), adapter.items.get(holder.getAdapterPosition()).getGenre(), adapter.items.get(holder.getAdapterPosition()).getReleaseDate(), adapter.items.get(holder.getAdapterPosition()).getLastModified(), adapter.items.get(holder.getAdapterPosition()).getRating(), adapter.items.get(holder.getAdapterPosition()).getBackdropPath(), adapter.items.get(holder.getAdapterPosition()).getYoutubeTrailer());
        return true;
    }
}
