/*
 * Turns a long press on a movie card into a call to the adapter's showPopupMenu. Each field is
 * read from the adapter's movies list at the holder's position at the moment of the press. The
 * arguments go in showPopupMenu's order: id, category, name, type, icon, extension.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

/**
 * Opens the options menu for a held row, passing that item's fields to showPopupMenu.
 */
class MovieSubCategoryLongClickListener
        implements View.OnLongClickListener
{
    /**
     * Set once; the listener reads the adapter's list at press time rather than holding on to an
     * item.
     */
    final MovieSubCategoryAdapter adapter;
    final MovieSubCategoryAdapter.MovieViewHolder holder;

    MovieSubCategoryLongClickListener(MovieSubCategoryAdapter adapter, MovieSubCategoryAdapter.MovieViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v)
    {
        adapter.showPopupMenu(holder,
                adapter.movies.get(holder.getAdapterPosition()).getStreamId(),
                adapter.movies.get(holder.getAdapterPosition()).getCategoryId()
                ,adapter.movies.get(holder.getAdapterPosition()).getName(),
                adapter.movies.get(holder.getAdapterPosition()).getStreamType(),
                adapter.movies.get(holder.getAdapterPosition()).getStreamIcon(),
                adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());

        // Returning true consumes the long press so no ordinary click follows.
        return true;
    }
}
