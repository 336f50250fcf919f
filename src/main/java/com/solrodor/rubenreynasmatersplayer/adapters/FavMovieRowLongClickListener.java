/*
 * A long-press handler for a favourite movie row that hands the row's stream id, category, name,
 * type, icon and extension to the adapter's showMovieMenu.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

import com.solrodor.rubenreynasmatersplayer.models.LiveStream;

/**
 * Opens the options menu for the long-pressed movie, passing that row's stream and display data.
 */
class FavMovieRowLongClickListener implements View.OnLongClickListener {
    final FavMovieAdapter adapter;
    /**
     * The holder is kept instead of a position, so the row is found from getAdapterPosition at
     * press time and follows the item if it moved after binding.
     */
    final FavMovieAdapter.MovieViewHolder holder;

    FavMovieRowLongClickListener(FavMovieAdapter adapter, FavMovieAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {

        // The stream id is unboxed with intValue, so a null stream id on a row throws here.
        this.adapter.showMovieMenu(this.holder, this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamId().intValue(), this.adapter.movies.get(this.holder.getAdapterPosition()).getCategoryId(), this.adapter.movies.get(this.holder.getAdapterPosition()).getName(), this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamType(), this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamIcon(), this.adapter.movies.get(this.holder.getAdapterPosition()).getContainerExtension());

        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
