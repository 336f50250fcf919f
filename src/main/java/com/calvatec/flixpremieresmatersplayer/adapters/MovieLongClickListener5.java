/*
 * Long-press handler for a movie card. It reads the movie at the holder's current adapter position
 * and passes its id, category, name, type, icon and extension to showPopupMenu.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

class MovieLongClickListener5 implements View.OnLongClickListener {
     final MovieSubCategoryAdapter3 adapter;
    final MovieSubCategoryAdapter3.MovieViewHolder holder;

    MovieLongClickListener5(MovieSubCategoryAdapter3 adapter, MovieSubCategoryAdapter3.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.showPopupMenu(holder, adapter.movies.get(holder.getAdapterPosition()).getStreamId().intValue(), adapter.movies.get(holder.getAdapterPosition()).getCategoryId(), adapter.movies.get(holder.getAdapterPosition()).getName(), adapter.movies.get(holder.getAdapterPosition()).getStreamType(), adapter.movies.get(holder.getAdapterPosition()).getStreamIcon(), adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
