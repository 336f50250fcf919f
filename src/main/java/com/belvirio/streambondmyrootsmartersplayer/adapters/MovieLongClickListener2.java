/*
 * Passes a long-pressed row's movie fields to MovieAdapter.showOptionsMenu, finding the row by the
 * holder's adapter position at press time.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

class MovieLongClickListener2 implements View.OnLongClickListener {

    final MovieAdapter.MovieViewHolder holder;
    final MovieAdapter adapter;

    MovieLongClickListener2(MovieAdapter adapter, MovieAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {

        adapter.showOptionsMenu(holder,
                adapter.movies.get(holder.getAdapterPosition()).getStreamId(),
                adapter.movies.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.movies.get(holder.getAdapterPosition()).getName(),
                adapter.movies.get(holder.getAdapterPosition()).getStreamType(),
                adapter.movies.get(holder.getAdapterPosition()).getStreamIcon(),
                adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so the row's click listener is not also
        // triggered.
        return true;
    }
}
