/*
 * Opens the adapter's popup menu for the long-pressed card, with that row's stream details read
 * when the press happens through the holder's adapter position.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;

class FavoriteMovieLongClickListener implements View.OnLongClickListener {
    final FavoriteMovieAdapter adapter;
    final FavoriteMovieAdapter.FavoriteMovieViewHolder holder;

    FavoriteMovieLongClickListener(FavoriteMovieAdapter adapter, FavoriteMovieAdapter.FavoriteMovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {

            // getStreamId yields an Integer here, and intValue unboxes it to the int that
            // showPopupMenu takes.
            this.adapter.showPopupMenu(this.holder,
                    this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamId().intValue(),
                    this.adapter.movies.get(this.holder.getAdapterPosition()).getCategoryId(),
                    this.adapter.movies.get(this.holder.getAdapterPosition()).getName(),
                    this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamType(),
                    this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamIcon(),
                    this.adapter.movies.get(this.holder.getAdapterPosition()).getContainerExtension());

        // Returning true consumes the long press, so the card's click listener does not also fire.
        return true;
    }
}
