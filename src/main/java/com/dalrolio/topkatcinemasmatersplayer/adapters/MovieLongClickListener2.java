/*
 * Turns a long press on a movie row into a call to MovieAdapter2.showPopupMenu with the item at
 * the holder's current adapter position.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

class MovieLongClickListener2 implements View.OnLongClickListener {
    final MovieAdapter2 adapter;
    final MovieAdapter2.MovieViewHolder holder;

    MovieLongClickListener2(MovieAdapter2 adapter, MovieAdapter2.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public boolean onLongClick(View view) {
        // Arguments are passed in the order id, category, name, type, icon, extension.
        this.adapter.showPopupMenu(this.holder, this.adapter.items.get(this.holder.getAdapterPosition()).getStreamId().intValue(), this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryId(), this.adapter.items.get(this.holder.getAdapterPosition()).getName(), this.adapter.items.get(this.holder.getAdapterPosition()).getStreamType(), this.adapter.items.get(this.holder.getAdapterPosition()).getStreamIcon(), this.adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so the row's click listener does not also fire
        // when the finger lifts.
        return true;
    }
}
