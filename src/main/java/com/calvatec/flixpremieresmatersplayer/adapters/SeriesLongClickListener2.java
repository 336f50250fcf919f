/*
 * Long-pressing a series row passes the holder and twelve fields of that series to
 * MovieFragmentAdapter.showPopupMenu.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

class SeriesLongClickListener2 implements View.OnLongClickListener {
    final MovieFragmentAdapter adapter;
    final MovieFragmentAdapter.MovieFragmentViewHolder holder;

    SeriesLongClickListener2(MovieFragmentAdapter adapter, MovieFragmentAdapter.MovieFragmentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // The position is read from the holder each time, so it follows the row even if it moved
        // after binding. Each getter call looks up the same index again.
        adapter.showPopupMenu(
                this.holder,
                adapter.items.get(this.holder.getAdapterPosition()).getSeriesId(),
                adapter.items.get(this.holder.getAdapterPosition()).getName(),
                adapter.items.get(this.holder.getAdapterPosition()).getCover(),
                adapter.items.get(this.holder.getAdapterPosition()).getPlot(),
                adapter.items.get(this.holder.getAdapterPosition()).getCast(),
                adapter.items.get(this.holder.getAdapterPosition()).getDirector(),
                adapter.items.get(this.holder.getAdapterPosition()).getGenre(),
                adapter.items.get(this.holder.getAdapterPosition()).getReleaseDate(),
                adapter.items.get(this.holder.getAdapterPosition()).getLastModified(),
                adapter.items.get(this.holder.getAdapterPosition()).getRating(),
                adapter.items.get(this.holder.getAdapterPosition()).getBackdropPath(),
                adapter.items.get(this.holder.getAdapterPosition()).getYoutubeTrailer()
        );
        // Returning true consumes the long press so no click follows it.
        return true;
    }
}
