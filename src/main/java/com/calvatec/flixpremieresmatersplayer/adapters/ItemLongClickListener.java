/*
 * Long-press handler for MediaListAdapter rows that reads the pressed item's id, name, type, image
 * and descriptive fields from the adapter's items and asks the adapter to show its options popup
 * for that row.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final MediaListAdapter.MediaViewHolder holder;
    final int position;
    final MediaListAdapter adapter;


    ItemLongClickListener(MediaListAdapter adapter, MediaListAdapter.MediaViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // All values come from the holder's current position, so they describe one row after the
        // list changes; it is -1 while a layout update is pending.
        int position = holder.getAdapterPosition();
        if (position < 0) {
            // Returning true consumes the long press even when nothing is shown, so Android does
            // not also deliver a regular click.
            return true;
        }
        // Argument order must match showPopupMenu: plot, cast, backdrop, director, genre, rating,
        // release date, trailer, which differs from the order ItemMenuClickListener's constructor
        // takes.
        adapter.showPopupMenu(holder, adapter.items.get(holder.getAdapterPosition()).getMovieSeriesId(),
                adapter.items.get(holder.getAdapterPosition()).getName(), adapter.items.get(holder.getAdapterPosition()).getStreamType(),
                adapter.items.get(holder.getAdapterPosition()).getMovieSeriesImage(), adapter.items.get(holder.getAdapterPosition()).getContainerExtension(),
                adapter.items.get(position).getPlot(), adapter.items.get(position).getCast(), adapter.items.get(position).getBackdropPath(),
                adapter.items.get(position).getDirector(), adapter.items.get(position).getGenre(), adapter.items.get(position).getRating(),
                adapter.items.get(position).getReleaseDate(), adapter.items.get(position).getYoutubeTrailer()
        );
        return true;
    }
}
