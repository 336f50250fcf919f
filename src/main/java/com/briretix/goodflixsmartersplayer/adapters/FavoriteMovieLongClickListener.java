/*
 * Turns a long press on a favourite movie card into the adapter's popup menu, passing the pressed
 * row's stream fields.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

class FavoriteMovieLongClickListener implements View.OnLongClickListener {
    final FavoriteMovieAdapter3 adapter;

    final FavoriteMovieAdapter3.MovieViewHolder holder;

    FavoriteMovieLongClickListener(FavoriteMovieAdapter3 adapter, FavoriteMovieAdapter3.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // Each value is fetched from the row at the holder's current adapter position; the stream
        // id is narrowed with intValue to the int that showPopupMenu takes.
        this.adapter.showPopupMenu(this.holder, adapter.items.get(this.holder.getAdapterPosition()).getStreamId().intValue(), adapter.items.get(this.holder.getAdapterPosition()).getCategoryId(), adapter.items.get(this.holder.getAdapterPosition()).getName(), adapter.items.get(this.holder.getAdapterPosition()).getStreamType(), adapter.items.get(this.holder.getAdapterPosition()).getStreamIcon(), adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so the card's click listener does not also fire
        // and open the detail screen.
        return true;
    }
}
