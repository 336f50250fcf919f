/*
 * On a long press, opens the favourites options menu for the pressed row, handing over that row's
 * stream fields.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

import com.briretix.goodflixsmartersplayer.e.LiveStream;

class FavoriteItemLongClickListener implements View.OnLongClickListener {
    final FavoriteMovieAdapter adapter;
    final FavoriteMovieAdapter.FavoriteViewHolder holder;

    FavoriteItemLongClickListener(FavoriteMovieAdapter adapter, FavoriteMovieAdapter.FavoriteViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // Each field is read from the row's current adapter position. intValue unboxes the Integer
        // stream id, so a null id throws NullPointerException.
        this.adapter.showOptionsMenu(this.holder, this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamId().intValue(), this.adapter.movies.get(this.holder.getAdapterPosition()).getCategoryId(), this.adapter.movies.get(this.holder.getAdapterPosition()).getName(), this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamType(), this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamIcon(), this.adapter.movies.get(this.holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so the card's click listener does not also fire
        // for the same gesture.
        return true;
    }
}
