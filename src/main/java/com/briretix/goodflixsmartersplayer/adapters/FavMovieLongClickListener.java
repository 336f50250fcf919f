/*
 * Opens the options popup for a long-pressed favourite movie card and passes the item's current
 * stream details to the adapter.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

import com.briretix.goodflixsmartersplayer.e.LiveStream;

class FavMovieLongClickListener implements View.OnLongClickListener {
    final FavMovieSubCatAdapter adapter;
    final FavMovieSubCatAdapter.MovieViewHolder holder;

    FavMovieLongClickListener(FavMovieSubCatAdapter favMovieSubCatAdapter, FavMovieSubCatAdapter.MovieViewHolder movieViewHolder) {
        this.adapter = favMovieSubCatAdapter;
        this.holder = movieViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        // The details come from the holder's adapter position at press time. getStreamId is
        // unboxed, so a null id would throw. Returning true consumes the long press, so no
        // ordinary click follows it.
        this.adapter.showPopupMenu(this.holder, this.adapter.items.get(this.holder.getAdapterPosition()).getStreamId().intValue(), this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryId(), this.adapter.items.get(this.holder.getAdapterPosition()).getName(), this.adapter.items.get(this.holder.getAdapterPosition()).getStreamType(), this.adapter.items.get(this.holder.getAdapterPosition()).getStreamIcon(), this.adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension());
        return true;
    }
}
