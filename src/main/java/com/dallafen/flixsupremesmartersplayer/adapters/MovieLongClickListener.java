/*
 * Handles a long press on a movie tile. It reads the tapped movie's fields from the adapter and
 * passes them to showPopupMenu, which builds the options menu.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

import com.dallafen.flixsupremesmartersplayer.model.StreamItem;

class MovieLongClickListener implements View.OnLongClickListener {
    final MovieSubcategoryAdapter.MovieViewHolder holder;
    final MovieSubcategoryAdapter outerAdapter;

     MovieLongClickListener(MovieSubcategoryAdapter movieSubcategoryAdapter, MovieSubcategoryAdapter.MovieViewHolder movieViewHolder) {
        this.outerAdapter = movieSubcategoryAdapter;
        this.holder = movieViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        int streamId;
        String categoryId;
        String name;
        String streamType;
        String streamIcon;
        String containerExtension;
        // The position is read at press time from the adapter's current movies list, so a filtered
        // row maps to the movie it shows.
        streamId = outerAdapter.movies.get(holder.getAdapterPosition()).getStreamId();
        categoryId = outerAdapter.movies.get(holder.getAdapterPosition()).getCategoryId();
        name = outerAdapter.movies.get(holder.getAdapterPosition()).getName();
        streamType = outerAdapter.movies.get(holder.getAdapterPosition()).getStreamType();
        streamIcon = outerAdapter.movies.get(holder.getAdapterPosition()).getStreamIcon();
        containerExtension = outerAdapter.movies.get(holder.getAdapterPosition()).getContainerExtension();
        outerAdapter.showPopupMenu(holder, streamId, categoryId, name, streamType, streamIcon, containerExtension);
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }
}
