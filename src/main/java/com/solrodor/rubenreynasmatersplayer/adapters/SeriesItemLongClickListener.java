/*
 * Opens a row's options menu on a long press. It passes the row's id, name, type, image, extension
 * and series metadata to FragmentSubCatAdapter.showPopupMenu, and returns true to consume the
 * press.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

class SeriesItemLongClickListener implements View.OnLongClickListener {
    final FragmentSubCatAdapter adapter;
    final FragmentSubCatAdapter.FragmentViewHolder holder;
    final int position;

    SeriesItemLongClickListener(FragmentSubCatAdapter adapter, FragmentSubCatAdapter.FragmentViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
            // The first five values are read at the holder's current adapter position; the
            // remaining metadata is read at the position stored when the listener was created.
            adapter.showPopupMenu(holder, adapter.items.get(holder.getAdapterPosition()).getMovieSeriesId(), adapter.items.get(holder.getAdapterPosition()).getName(), adapter.items.get(holder.getAdapterPosition()).getStreamType(), adapter.items.get(holder.getAdapterPosition()).getMovieSeriesImage(), adapter.items.get(holder.getAdapterPosition()).getContainerExtension(), adapter.items.get(position).getPlot(), adapter.items.get(position).getCast(), adapter.items.get(position).getBackdropPath(), adapter.items.get(position).getDirector(), adapter.items.get(position).getGenre(), adapter.items.get(position).getRating(), adapter.items.get(position).getReleaseDate(), adapter.items.get(position).getYoutubeTrailer());
            return true;
    }
}
