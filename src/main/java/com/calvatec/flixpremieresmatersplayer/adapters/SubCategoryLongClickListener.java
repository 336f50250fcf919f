package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

import com.calvatec.flixpremieresmatersplayer.model.MovieSeriesItem;

/**
 * A long press opens the item menu with that item's details.
 */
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
        if (position < 0) {
            return true;
        }
        adapter.showPopupMenu(holder, ((MovieSeriesItem) adapter.items.get(holder.getAdapterPosition())).getMovieSeriesId().intValue(), ((MovieSeriesItem) adapter.items.get(holder.getAdapterPosition())).getName(), ((MovieSeriesItem) adapter.items.get(holder.getAdapterPosition())).getStreamType(), ((MovieSeriesItem) adapter.items.get(holder.getAdapterPosition())).getMovieSeriesImage(), ((MovieSeriesItem) adapter.items.get(holder.getAdapterPosition())).getContainerExtension(), ((MovieSeriesItem) adapter.items.get(position)).getPlot(), ((MovieSeriesItem) adapter.items.get(position)).getCast(), ((MovieSeriesItem) adapter.items.get(position)).getGenre(), ((MovieSeriesItem) adapter.items.get(position)).getDirector(), ((MovieSeriesItem) adapter.items.get(position)).getPlaylistCatId(), ((MovieSeriesItem) adapter.items.get(position)).getPlaylistName(), ((MovieSeriesItem) adapter.items.get(position)).getBackdropPath(), ((MovieSeriesItem) adapter.items.get(position)).getYoutubeTrailer(), ((MovieSeriesItem) adapter.items.get(position)).getStreamType(), ((MovieSeriesItem) adapter.items.get(position)).getRating(), ((MovieSeriesItem) adapter.items.get(position)).getReleaseDate());
        // Returning true consumes the press, so the click listener does not fire as well.
        return true;
    }
}
