/*
 * On a long press, opens the movie options menu by passing the adapter's showPopupMenu the holder
 * and the fields of the movie at the holder's current position.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

class MovieLongClickListener3 implements View.OnLongClickListener {
    final MovieCategoryAdapter2 adapter;
    final MovieCategoryAdapter2.MovieViewHolder holder;

    MovieLongClickListener3(MovieCategoryAdapter2 adapter, MovieCategoryAdapter2.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public boolean onLongClick(View view) {
        this.adapter.showPopupMenu(
                this.holder,
                adapter.movies.get(this.holder.getAdapterPosition()).getStreamId(),
                adapter.movies.get(this.holder.getAdapterPosition()).getCategoryId(),
                adapter.movies.get(this.holder.getAdapterPosition()).getName(),
                adapter.movies.get(this.holder.getAdapterPosition()).getStreamType()
                , adapter.movies.get(this.holder.getAdapterPosition()).getStreamIcon()
                , adapter.movies.get(this.holder.getAdapterPosition()).getContainerExtension()
        );
        // Returning true consumes the long press, so the card's click listener does not also open
        // the detail screen.
        return true;

    }
}
