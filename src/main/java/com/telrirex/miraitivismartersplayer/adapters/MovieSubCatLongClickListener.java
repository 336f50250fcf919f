/*
 * Turns a long press on a movie card into one call to the owning adapter's showPopupMenu. The call
 * passes the holder and six fields of the movie at the holder's current adapter position in
 * owner.movies.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

/**
 * A long press shows the options menu with the fields of the movie at the current position.
 */
class MovieSubCatLongClickListener implements View.OnLongClickListener {
    final MovieSubCatAdapter owner;
    final MovieSubCatAdapter.MovieViewHolder holder;

    MovieSubCatLongClickListener(MovieSubCatAdapter owner, MovieSubCatAdapter.MovieViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // getAdapterPosition is read at press time, once for each field, so the six values
        // describe one entry only if the list does not change between those reads.
        owner.showPopupMenu(holder, owner.movies.get(holder.getAdapterPosition()).getStreamId(),owner.movies.get(holder.getAdapterPosition()).getCategoryId(),
                owner.movies.get(holder.getAdapterPosition()).getName(),owner.movies.get(holder.getAdapterPosition()).getStreamType()
                ,owner.movies.get(holder.getAdapterPosition()).getStreamIcon(),owner.movies.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press so the normal click does not also fire.
        return true;
    }
}
