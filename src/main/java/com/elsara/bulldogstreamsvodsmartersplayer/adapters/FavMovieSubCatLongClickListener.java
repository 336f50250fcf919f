/*
 * Handles a long press on a favourite movie row by passing the row's item fields to the adapter's
 * showPopupMenu. The listener is tied to one holder and looks the item up by that holder's current
 * adapter position on each press. This way a recycled holder reports the row it shows now.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;

/**
 * A long press opens the favourite options menu for the row and returns true so no ordinary click
 * follows.
 */
class FavMovieSubCatLongClickListener implements View.OnLongClickListener {
    /**
     * The adapter supplies both the movies list read here and the showPopupMenu that receives the
     * fields.
     */
    final FavMovieSubCatAdapter adapter;
    final FavMovieSubCatAdapter.FavMovieViewHolder holder;

    FavMovieSubCatLongClickListener(FavMovieSubCatAdapter favMovieSubCatAdapter, FavMovieSubCatAdapter.FavMovieViewHolder movieViewHolder) {
        this.adapter = favMovieSubCatAdapter;
        this.holder = movieViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        // intValue() unboxes the stream id, so a null id throws here. The arguments follow
        // showPopupMenu's order, with the stream type in the title slot.
        this.adapter.showPopupMenu(this.holder, ((StreamItem) this.adapter.movies.get(holder.getAdapterPosition())).getStreamId().intValue(), ((StreamItem) this.adapter.movies.get(holder.getAdapterPosition())).getCategoryId(), ((StreamItem) this.adapter.movies.get(holder.getAdapterPosition())).getName(), ((StreamItem) this.adapter.movies.get(holder.getAdapterPosition())).getStreamType(), ((StreamItem) this.adapter.movies.get(holder.getAdapterPosition())).getStreamIcon(), ((StreamItem) this.adapter.movies.get(holder.getAdapterPosition())).getContainerExtension());
        return true;
    }
}
