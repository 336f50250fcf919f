package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

/**
 * Long-press handler that opens the adapter's popup menu for the series under the holder.
 */
class SeriesLongClickListener5 implements View.OnLongClickListener {
    final SeriesCategoryAdapter.SeriesCategoryViewHolder holder;
    final SeriesCategoryAdapter adapter;

    SeriesLongClickListener5(SeriesCategoryAdapter seriesCategoryAdapter, SeriesCategoryAdapter.SeriesCategoryViewHolder seriesCategoryViewHolder) {
        this.adapter = seriesCategoryAdapter;
        this.holder = seriesCategoryViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Every argument is read from the holder's current adapter position, so a rebind or filter
        // between binding and the press still resolves to the shown item. Returning true consumes
        // the press, so no click follows.
        this.adapter.showPopupMenu(this.holder, ((SeriesInfo) this.adapter.items.get(this.holder.getAdapterPosition())).getSeriesId(), ((SeriesInfo) this.adapter.items.get(this.holder.getAdapterPosition())).getName(), ((SeriesInfo) this.adapter.items.get(this.holder.getAdapterPosition())).getCover(), ((SeriesInfo) this.adapter.items.get(this.holder.getAdapterPosition())).getPlot(), ((SeriesInfo) this.adapter.items.get(this.holder.getAdapterPosition())).getCast(), ((SeriesInfo) this.adapter.items.get(this.holder.getAdapterPosition())).getDirector(), ((SeriesInfo) this.adapter.items.get(this.holder.getAdapterPosition())).getGenre(), ((SeriesInfo) this.adapter.items.get(this.holder.getAdapterPosition())).getReleaseDate(), ((SeriesInfo) this.adapter.items.get(this.holder.getAdapterPosition())).getLastModified(), ((SeriesInfo) this.adapter.items.get(this.holder.getAdapterPosition())).getRating(), ((SeriesInfo) this.adapter.items.get(this.holder.getAdapterPosition())).getBackdropPath(), ((SeriesInfo) this.adapter.items.get(this.holder.getAdapterPosition())).getYoutubeTrailer());
        return true;
    }
}
