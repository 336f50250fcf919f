/*
 * Turns a long press on a favourite poster into the adapter's options popup, passing the fields of
 * the item now at the holder's position.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

class FavMovieLongClickListener implements View.OnLongClickListener {
    final FavMovieAdapter adapter;
    final FavMovieAdapter.FavHolder holder;

    FavMovieLongClickListener(FavMovieAdapter favMovieAdapter, FavMovieAdapter.FavHolder favHolder) {
        this.adapter = favMovieAdapter;
        this.holder = favHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        // The stream id is unboxed with intValue, so it must not be null; returning true consumes
        // the long press, so the tap listener does not also fire.
        this.adapter.showPopupMenu(this.holder, this.adapter.items.get(this.holder.getAdapterPosition()).getStreamId().intValue(), this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryId(), this.adapter.items.get(this.holder.getAdapterPosition()).getName(), this.adapter.items.get(this.holder.getAdapterPosition()).getStreamType(), this.adapter.items.get(this.holder.getAdapterPosition()).getStreamIcon(), this.adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension());
        return true;
    }
}
