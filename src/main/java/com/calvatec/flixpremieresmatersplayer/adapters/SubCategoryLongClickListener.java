/*
 * Long-press handler for a playlist item card. It gathers every field of the item at the holder's
 * current adapter position and passes them to showPopupMenu, which builds the favourite and
 * playlist menu.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

import com.calvatec.flixpremieresmatersplayer.model.MovieSeriesItem;

final class SubCategoryLongClickListener implements View.OnLongClickListener {
    final PlaylistSubCategoryAdapter adapter;
    final PlaylistSubCategoryAdapter.SubCategoryViewHolder holder;
    final int position;

    SubCategoryLongClickListener(PlaylistSubCategoryAdapter adapter, PlaylistSubCategoryAdapter.SubCategoryViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(final View v) {
        // The first argument is the stream id, which showPopupMenu takes as its position. All
        // fields are read at the current adapter position, which is -1 while a layout update is
        // pending.
        int position = holder.getAdapterPosition();
        // Returning true even when the press is ignored still consumes the gesture, so no click
        // follows a long press made during a layout update.
        if (position < 0) {
            return true;
        }
        // Arguments follow showPopupMenu's order: id, name, stream type, image, extension, plot,
        // cast, genre, director, playlist category id and name, backdrop, trailer, stream type
        // again as kind, rating and release date. Most are strings, so a swapped pair still
        // compiles and silently shifts fields.
        adapter.showPopupMenu(holder, adapter.items.get(holder.getAdapterPosition()).getMovieSeriesId().intValue(), adapter.items.get(holder.getAdapterPosition()).getName(), adapter.items.get(holder.getAdapterPosition()).getStreamType(), adapter.items.get(holder.getAdapterPosition()).getMovieSeriesImage(), adapter.items.get(holder.getAdapterPosition()).getContainerExtension(), adapter.items.get(position).getPlot(), adapter.items.get(position).getCast(), adapter.items.get(position).getGenre(), adapter.items.get(position).getDirector(), adapter.items.get(position).getPlaylistCatId(), adapter.items.get(position).getPlaylistName(), adapter.items.get(position).getBackdropPath(), adapter.items.get(position).getYoutubeTrailer(), adapter.items.get(position).getStreamType(), adapter.items.get(position).getRating(), adapter.items.get(position).getReleaseDate());
        // True marks the long press as handled, so the card's click listener does not fire after
        // it.
        return true;
    }
}
