package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

/**
 * A long click listener for a content item.
 * Shows the popup menu with the add to playlist, download, play with VLC, play with MX,
 * favorite and unfavorite options
 */
class ContentLongClickListener implements View.OnLongClickListener {
    final MovieSubcategoryFragmentAdapter adapter;
    final MovieSubcategoryFragmentAdapter.MovieFragmentViewHolder holder;

    ContentLongClickListener(MovieSubcategoryFragmentAdapter adapter, MovieSubcategoryFragmentAdapter.MovieFragmentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // The position is read at click time rather than captured at bind, so the popup always
        // targets the row the holder currently shows.
        adapter.showPopupMenu(holder, adapter.items.get(holder.getAdapterPosition()).getStreamId(),
                adapter.items.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.items.get(holder.getAdapterPosition()).getName(),
                adapter.items.get(holder.getAdapterPosition()).getStreamType(),
                adapter.items.get(holder.getAdapterPosition()).getStreamIcon(),
                adapter.items.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
