/*
 * Opens the adapter's options popup when a movie row is long-pressed. It looks up the item at the
 * holder's current position and passes the holder along with the stream's id, category id, name,
 * type, icon and container extension.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;

class MovieLongClickListener2 implements View.OnLongClickListener {
    final MovieSubCategoryAdapter2 adapter;

    final MovieSubCategoryAdapter2.MovieSubCategoryViewHolder holder;

    MovieLongClickListener2(MovieSubCategoryAdapter2 adapter, MovieSubCategoryAdapter2.MovieSubCategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    public boolean onLongClick(View view) {
        adapter.showPopupMenu(holder,  adapter.movies.get(holder.getAdapterPosition()).getStreamId(),  adapter.movies.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.movies.get(holder.getAdapterPosition()).getName(), adapter.movies.get(holder.getAdapterPosition()).getStreamType(),adapter.movies.get(holder.getAdapterPosition()).getStreamIcon(), adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());

        // Returning true marks the long press as consumed, so no ordinary click is also delivered
        // for it.
        return true;
    }
}
