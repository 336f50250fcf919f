/*
 * Turns a long press on a movie card into the adapter's options menu. It passes the stream id,
 * category id, name, type, icon and container extension of the movie at the holder's current
 * position.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

class MovieLongClickListener implements View.OnLongClickListener {
    final MovieSubcategoryAdapter adapter;
    final MovieSubcategoryAdapter.MovieViewHolder holder;

    MovieLongClickListener(MovieSubcategoryAdapter movieSubCategoryAdapter, MovieSubcategoryAdapter.MovieViewHolder movieViewHolder) {
        this.adapter = movieSubCategoryAdapter;
        this.holder = movieViewHolder;
    }


    @Override
    public boolean onLongClick(View view) {
        adapter.showFavoriteMenu(holder, adapter.movies.get(holder.getAdapterPosition()).getStreamId(),
                adapter.movies.get(holder.getAdapterPosition()).getCategoryId(), adapter.movies.get(holder.getAdapterPosition()).getName(),
                adapter.movies.get(holder.getAdapterPosition()).getStreamType(),
                adapter.movies.get(holder.getAdapterPosition()).getStreamIcon(), adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so the card's click listener does not also fire.
        return true;
    }
}
