package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

import com.dallafen.flixsupremesmartersplayer.model.SeriesInfo;

/**
 * Opens the favourite popup on long press. Returning true consumes the event, so no click follows.
 */
class SeriesLongClickListener implements View.OnLongClickListener {
    final SeriesListAdapter adapter;
    final SeriesListAdapter.SeriesViewHolder holder;

    SeriesLongClickListener(SeriesListAdapter adapter, SeriesListAdapter.SeriesViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Arguments go by position: director is passed again as genre, last-modified as year, and
        // backdrop path as category id, and these values are what a favourite stores.
        this.adapter.showFavoritePopup(this.holder, ((SeriesInfo) this.adapter.displayList.get(this.holder.getAdapterPosition())).getSeriesId(),
                ((SeriesInfo) this.adapter.displayList.get(this.holder.getAdapterPosition())).getName(),
                ((SeriesInfo) this.adapter.displayList.get(this.holder.getAdapterPosition())).getCover(),
                ((SeriesInfo) this.adapter.displayList.get(this.holder.getAdapterPosition())).getPlot(),
                ((SeriesInfo) this.adapter.displayList.get(this.holder.getAdapterPosition())).getCast(),
                ((SeriesInfo) this.adapter.displayList.get(this.holder.getAdapterPosition())).getDirector(),
                ((SeriesInfo) this.adapter.displayList.get(this.holder.getAdapterPosition())).getDirector(),
                ((SeriesInfo) this.adapter.displayList.get(this.holder.getAdapterPosition())).getReleaseDate(),
                ((SeriesInfo) this.adapter.displayList.get(this.holder.getAdapterPosition())).getLastModified(),
                ((SeriesInfo) this.adapter.displayList.get(this.holder.getAdapterPosition())).getRating(),
                ((SeriesInfo) this.adapter.displayList.get(this.holder.getAdapterPosition())).getBackdropPath(),
                ((SeriesInfo) this.adapter.displayList.get(this.holder.getAdapterPosition())).getYoutubeTrailer());

        return true;
    }
}
