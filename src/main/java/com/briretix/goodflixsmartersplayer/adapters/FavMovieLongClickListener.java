package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

import com.briretix.goodflixsmartersplayer.e.LiveStream;

/**
 * A long press opens the options popup for the item at the holder's current position.
 */
class FavMovieLongClickListener implements View.OnLongClickListener {
    final FavMovieSubCatAdapter adapter;
    final FavMovieSubCatAdapter.MovieViewHolder holder;

    FavMovieLongClickListener(FavMovieSubCatAdapter favMovieSubCatAdapter, FavMovieSubCatAdapter.MovieViewHolder movieViewHolder) {
        this.adapter = favMovieSubCatAdapter;
        this.holder = movieViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        this.adapter.showPopupMenu(this.holder, ((LiveStream) this.adapter.items.get(this.holder.getAdapterPosition())).getStreamId().intValue(), ((LiveStream) this.adapter.items.get(this.holder.getAdapterPosition())).getCategoryId(), ((LiveStream) this.adapter.items.get(this.holder.getAdapterPosition())).getName(), ((LiveStream) this.adapter.items.get(this.holder.getAdapterPosition())).getStreamType(), ((LiveStream) this.adapter.items.get(this.holder.getAdapterPosition())).getStreamIcon(), ((LiveStream) this.adapter.items.get(this.holder.getAdapterPosition())).getContainerExtension());
        // Returning true consumes the long press, so the click listener does not also fire.
        return true;
    }
}
