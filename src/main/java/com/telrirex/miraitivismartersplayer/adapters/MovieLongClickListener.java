/*
 * On a long press of a movie card, gathers that movie's details at the holder's current position
 * and asks MovieSubcategoryAdapter to show its options menu.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

class MovieLongClickListener implements View.OnLongClickListener {
    final MovieSubcategoryAdapter adapter;
    final MovieSubcategoryAdapter.MovieViewHolder holder;

     MovieLongClickListener(MovieSubcategoryAdapter movieSubcategoryAdapter, MovieSubcategoryAdapter.MovieViewHolder movieViewHolder) {
        this.adapter = movieSubcategoryAdapter;
        this.holder = movieViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        MovieSubcategoryAdapter movieSubcategoryAdapter = this.adapter;
        MovieSubcategoryAdapter.MovieViewHolder movieViewHolder = this.holder;
        // getStreamId returns a boxed Integer, unboxed here to match showPopupMenu's int
        // parameter.
        int intValue = this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamId().intValue();
        String categoryId = this.adapter.movies.get(this.holder.getAdapterPosition()).getCategoryId();
        String name = this.adapter.movies.get(this.holder.getAdapterPosition()).getName();
        String streamType = this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamType();
        movieSubcategoryAdapter.showPopupMenu(movieViewHolder, intValue, categoryId, name, streamType, this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamIcon(), this.adapter.movies.get(this.holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so the card's click listener does not also fire.
        return true;
    }
}
