/*
 * Handles long presses on a movie row from either the main list or favourites, choosing the path
 * by whether favAdapter was set. It reads every field of the pressed item at press time and passes
 * them to that adapter's showPopupMenu.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

/**
 * Long press opens the options menu for the movie under the holder's current position.
 * In the favourites list it shows the row's option menu.
 */
class MovieLongClickListener implements View.OnLongClickListener {
    /**
     * Only one adapter and holder pair is non-null, set by whichever constructor was used.
     */
    final MovieListAdapter.MovieViewHolder holder;
    final MovieListAdapter adapter;
    final FavoriteMoviesAdapter favAdapter;
    final FavoriteMoviesAdapter.MovieViewHolder favHolder;

    MovieLongClickListener(MovieListAdapter adapter, MovieListAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        favAdapter = null;
        favHolder = null;
    }

    MovieLongClickListener(FavoriteMoviesAdapter favAdapter, FavoriteMoviesAdapter.MovieViewHolder favHolder) {
        this.favAdapter = favAdapter;
        this.favHolder = favHolder;
        adapter = null;
        holder = null;
    }

    @Override
    public boolean onLongClick(View v) {
        if (favAdapter != null) {
            favAdapter.showPopupMenu(favHolder,
                    favAdapter.items.get(favHolder.getAdapterPosition()).getStreamId(),
                    favAdapter.items.get(favHolder.getAdapterPosition()).getCategoryId(),
                    favAdapter.items.get(favHolder.getAdapterPosition()).getName(),
                    favAdapter.items.get(favHolder.getAdapterPosition()).getStreamType(),
                    favAdapter.items.get(favHolder.getAdapterPosition()).getStreamIcon(),
                    favAdapter.items.get(favHolder.getAdapterPosition()).getContainerExtension());
            // Returning true marks the long press as consumed, so Android does not also deliver a
            // click that would open the detail screen.
            return true;
        }
        // Lookups use displayed, so the menu matches the row as currently filtered.
        adapter.showPopupMenu(holder, adapter.displayed.get(holder.getAdapterPosition()).getStreamId(), adapter.displayed.get(holder.getAdapterPosition()).getCategoryId(), adapter.displayed.get(holder.getAdapterPosition()).getName(), adapter.displayed.get(holder.getAdapterPosition()).getStreamType(), adapter.displayed.get(holder.getAdapterPosition()).getStreamIcon(), adapter.displayed.get(holder.getAdapterPosition()).getContainerExtension());

        return true;
    }
}
