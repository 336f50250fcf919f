/*
 * On a long press, reads the pressed movie's stream id, category id, name, stream type, icon and
 * container extension from the adapter's current movies list at the holder's position. It then
 * hands them all to showPopupMenu.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;

class MovieLongClickListener implements View.OnLongClickListener{
    MovieSubCategoryAdapter movieSubCategoryAdapter;
    MovieSubCategoryAdapter.MovieViewHolder movieViewHolder;

    MovieLongClickListener(MovieSubCategoryAdapter movieSubCategoryAdapter, MovieSubCategoryAdapter.MovieViewHolder movieViewHolder) {
        this.movieSubCategoryAdapter = movieSubCategoryAdapter;
        this.movieViewHolder = movieViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        movieSubCategoryAdapter.showPopupMenu(movieViewHolder,movieSubCategoryAdapter.movies.get(movieViewHolder.getAdapterPosition()).getStreamId().intValue(),movieSubCategoryAdapter.movies.get(movieViewHolder.getAdapterPosition()).getCategoryId(),movieSubCategoryAdapter.movies.get(movieViewHolder.getAdapterPosition()).getName(),movieSubCategoryAdapter.movies.get(movieViewHolder.getAdapterPosition()).getStreamType(),movieSubCategoryAdapter.movies.get(movieViewHolder.getAdapterPosition()).getStreamIcon(),movieSubCategoryAdapter.movies.get(movieViewHolder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so the card's ordinary click listener does not
        // also fire for it.
        return true;
    }
}
