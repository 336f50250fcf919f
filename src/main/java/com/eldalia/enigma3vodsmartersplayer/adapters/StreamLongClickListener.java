/*
 * On a long press, gathers one entry's id, name, type, image, container extension and series
 * details from SubCategoryAdapter's item list and hands them to the adapter's popup menu.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

class StreamLongClickListener implements View.OnLongClickListener {
    final SubCategoryAdapter owner;
    final SubCategoryAdapter.SubCategoryItemHolder holder;
    /**
     * The position when the listener was created; the holder's adapter position is instead read at
     * press time.
     */
    final int position;

    StreamLongClickListener(SubCategoryAdapter subCategoryAdapter, SubCategoryAdapter.SubCategoryItemHolder subCategoryItemHolder, int position) {
        this.owner = subCategoryAdapter;
        this.holder = subCategoryItemHolder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        owner.showPopupMenu(holder, owner.items.get(holder.getAdapterPosition()).getMovieSeriesId(), owner.items.get(holder.getAdapterPosition()).getName(), owner.items.get(holder.getAdapterPosition()).getStreamType(), owner.items.get(holder.getAdapterPosition()).getMovieSeriesImage(), owner.items.get(holder.getAdapterPosition()).getContainerExtension(), owner.items.get(position).getPlot(), owner.items.get(position).getCast(), owner.items.get(position).getBackdropPath(), owner.items.get(position).getDirector(), owner.items.get(position).getGenre(), owner.items.get(position).getRating(), owner.items.get(position).getReleaseDate(), owner.items.get(position).getYoutubeTrailer());
        // Returning true consumes the long press, so a click is not also delivered.
        return true;
    }
}
