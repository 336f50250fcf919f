/*
 * A long press on a movie card opens the adapter's popup menu. It passes the fields of the item at
 * the holder's current position.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;

class MovieLongClickListener implements android.view.View.OnLongClickListener {

    final MovieSubcategoryAdapter adapter;
    final com.braritix.fhdmoviesprosmartersplayer.adapters.MovieSubcategoryAdapter.MovieViewHolder holder;

    MovieLongClickListener(MovieSubcategoryAdapter moviesubcategoryadapter, com.braritix.fhdmoviesprosmartersplayer.adapters.MovieSubcategoryAdapter.MovieViewHolder movieviewholder)  {
        adapter = moviesubcategoryadapter;
        holder = movieviewholder;
    }

    @Override
    public boolean onLongClick(View v) {
        // The arguments follow showPopupMenu's parameter order. The stream id is unboxed, so a
        // null id throws.
        adapter.showPopupMenu(holder, adapter.displayList.get(holder.getAdapterPosition()).getStreamId().intValue(), adapter.displayList.get(holder.getAdapterPosition()).getCategoryId(), adapter.displayList.get(holder.getAdapterPosition()).getName(), adapter.displayList.get(holder.getAdapterPosition()).getStreamType(), adapter.displayList.get(holder.getAdapterPosition()).getStreamIcon(), adapter.displayList.get(holder.getAdapterPosition()).getContainerExtension());
        // Returning true consumes the long press, so releasing the finger does not also fire the
        // card's tap listener.
        return true;
    }
}
