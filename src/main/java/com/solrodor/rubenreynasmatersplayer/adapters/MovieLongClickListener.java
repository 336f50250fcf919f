/*
 * Turns a long press on a movie row into the adapter's popup menu, passing that row's stream id,
 * category id, name, type, icon and extension.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

class MovieLongClickListener implements View.OnLongClickListener {
    final MovieSubcategoryAdapter adapter;
    final MovieSubcategoryAdapter.MovieViewHolder holder;

    MovieLongClickListener(MovieSubcategoryAdapter adapter, MovieSubcategoryAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Fields are read at press time through getAdapterPosition, so they match the row
        // currently shown.
        adapter.showPopupMenu(
                holder,
                adapter.items.get(holder.getAdapterPosition()).getStreamId(),
                adapter.items.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.items.get(holder.getAdapterPosition()).getName(),
                adapter.items.get(holder.getAdapterPosition()).getStreamType(),
                adapter.items.get(holder.getAdapterPosition()).getStreamIcon(),
                adapter.items.get(holder.getAdapterPosition()).getContainerExtension()
        );
        // Returning true consumes the press, so no click follows it.
        return true;
    }
}
