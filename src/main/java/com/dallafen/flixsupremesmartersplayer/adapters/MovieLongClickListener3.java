/*
 * Turns a long press on a movie card into MovieAdapter.showOptionsMenu, passing the stream id,
 * category id, name, stream type, icon and container extension of the item at the holder's current
 * adapter position.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

class MovieLongClickListener3 implements View.OnLongClickListener {
    final MovieAdapter adapter;
    final MovieAdapter.MovieViewHolder holder;
    MovieLongClickListener3(MovieAdapter adapter, MovieAdapter.MovieViewHolder holder){
        this.adapter=adapter;
        this.holder = holder;
    }
    @Override
    public boolean onLongClick(View v) {
        // The argument order must match showOptionsMenu's parameters: stream id, category id,
        // name, type, image URL, then container extension.
        adapter.showOptionsMenu(
                holder,
                adapter.items.get(holder.getAdapterPosition()).getStreamId(),
                adapter.items.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.items.get(holder.getAdapterPosition()).getName(),
                adapter.items.get(holder.getAdapterPosition()).getStreamType(),
                adapter.items.get(holder.getAdapterPosition()).getStreamIcon(),
                adapter.items.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so the card's click listener does not also fire.
        return true;
    }
}
