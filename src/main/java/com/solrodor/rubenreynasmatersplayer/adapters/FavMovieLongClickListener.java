/*
 * Opens the adapter's popup menu on a long press, handing it the pressed movie's id, category,
 * name, type, icon and container extension.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

import com.solrodor.rubenreynasmatersplayer.models.LiveStream;

class FavMovieLongClickListener implements View.OnLongClickListener {
    final FavMovieSubCatAdapter.MovieViewHolder holder;
    final FavMovieSubCatAdapter adapter;

    FavMovieLongClickListener(FavMovieSubCatAdapter adapter, FavMovieSubCatAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Each field is read at the holder's current adapter position, so the menu acts on the
        // movie shown at press time.
        adapter.showPopupMenu(holder, (this.adapter).movies.get(this.holder.getAdapterPosition()).getStreamId(), (this.adapter).movies.get(this.holder.getAdapterPosition()).getCategoryId(), (this.adapter).movies.get(this.holder.getAdapterPosition()).getName(), (this.adapter).movies.get(this.holder.getAdapterPosition()).getStreamType(), (this.adapter).movies.get(this.holder.getAdapterPosition()).getStreamIcon(), (this.adapter).movies.get(this.holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so no ordinary click is delivered for the same
        // touch.
        return true;
    }
}
