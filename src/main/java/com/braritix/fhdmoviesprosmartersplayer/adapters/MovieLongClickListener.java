package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;

/**
 * A long press opens the options menu for the item currently at this holder's position.
 */
class MovieLongClickListener implements android.view.View.OnLongClickListener {

    final MovieSubcategoryAdapter adapter;
    final com.braritix.fhdmoviesprosmartersplayer.adapters.MovieSubcategoryAdapter.MovieViewHolder holder;

    MovieLongClickListener(MovieSubcategoryAdapter moviesubcategoryadapter, com.braritix.fhdmoviesprosmartersplayer.adapters.MovieSubcategoryAdapter.MovieViewHolder movieviewholder)  {
        adapter = moviesubcategoryadapter;
        holder = movieviewholder;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.showPopupMenu(holder, ((MovieItem) adapter.displayList.get(holder.getAdapterPosition())).getStreamId().intValue(), ((MovieItem) adapter.displayList.get(holder.getAdapterPosition())).getCategoryId(), ((MovieItem) adapter.displayList.get(holder.getAdapterPosition())).getName(), ((MovieItem) adapter.displayList.get(holder.getAdapterPosition())).getStreamType(), ((MovieItem) adapter.displayList.get(holder.getAdapterPosition())).getStreamIcon(), ((MovieItem) adapter.displayList.get(holder.getAdapterPosition())).getContainerExtension());
        // Returning true consumes the long press, so no plain click follows.
        return true;
    }
}
