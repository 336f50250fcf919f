/*
 * Long-press handler for a movie row. It looks up the row's current item through the holder's
 * adapter position. It then hands that item's stream id, category id, name, type, icon and
 * container extension to the adapter's showPopupMenu.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

class MovieLongClickListener2 implements View.OnLongClickListener {
    final MovieSubCategoryAdapter adapter;
    final MovieSubCategoryAdapter.MovieViewHolder holder;

    MovieLongClickListener2(MovieSubCategoryAdapter adapter, MovieSubCategoryAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {

        adapter.showPopupMenu(holder,
                adapter.movies.get(holder.getAdapterPosition()).getStreamId(),
                adapter.movies.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.movies.get(holder.getAdapterPosition()).getName(),
                adapter.movies.get(holder.getAdapterPosition()).getStreamType(),
                adapter.movies.get(holder.getAdapterPosition()).getStreamIcon(),
                adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so the row's click listener does not also open
        // the detail screen.
        return true;
    }
}
