/*
 * Opens the favourite popup for a long-pressed series card. It reads the series at the holder's
 * current adapter position and passes these values, in order, to showFavoriteMenu: id, name,
 * cover, plot, cast, director, genre, release date, last-modified value, rating, backdrop and
 * trailer. The cover, plot and cast fill the image, description and actor parameters.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

class SeriesLongClickListener2 implements View.OnLongClickListener {
   final SeriesListAdapter adapter;
   final SeriesListAdapter.SeriesViewHolder holder;

   SeriesLongClickListener2(SeriesListAdapter adapter, SeriesListAdapter.SeriesViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public boolean onLongClick(View view) {
      this.adapter.showFavoriteMenu(this.holder, this.adapter.items.get(this.holder.getAdapterPosition()).getSeriesId(), this.adapter.items.get(this.holder.getAdapterPosition()).getName(), this.adapter.items.get(this.holder.getAdapterPosition()).getCover(), this.adapter.items.get(this.holder.getAdapterPosition()).getPlot(), this.adapter.items.get(this.holder.getAdapterPosition()).getCast(), this.adapter.items.get(this.holder.getAdapterPosition()).getDirector(), this.adapter.items.get(this.holder.getAdapterPosition()).getGenre(), this.adapter.items.get(this.holder.getAdapterPosition()).getReleaseDate(), this.adapter.items.get(this.holder.getAdapterPosition()).getLastModified(), this.adapter.items.get(this.holder.getAdapterPosition()).getRating(), this.adapter.items.get(this.holder.getAdapterPosition()).getBackdropPath(), this.adapter.items.get(this.holder.getAdapterPosition()).getYoutubeTrailer());
      // Returning true consumes the long press, so the card's tap listener does not also fire.
      return true;
   }
}
