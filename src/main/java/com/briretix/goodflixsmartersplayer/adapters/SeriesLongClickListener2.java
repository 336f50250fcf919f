package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

/**
 * A long press opens the favorite and playlist menu for the series under the holder.
 */
class SeriesLongClickListener2 implements View.OnLongClickListener {
   final SeriesListAdapter adapter;
   final SeriesListAdapter.SeriesViewHolder holder;

   SeriesLongClickListener2(SeriesListAdapter adapter, SeriesListAdapter.SeriesViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public boolean onLongClick(View view) {
      // Arguments are matched by position: the country slot gets getGenre, the imdb slot gets
      // getLastModified, and the duration slot gets getRating. These values are what gets stored
      // when the series is added as a favorite.
      this.adapter.showFavoriteMenu(this.holder, ((SeriesInfo)this.adapter.items.get(this.holder.getAdapterPosition())).getSeriesId(), ((SeriesInfo)this.adapter.items.get(this.holder.getAdapterPosition())).getName(), ((SeriesInfo)this.adapter.items.get(this.holder.getAdapterPosition())).getCover(), ((SeriesInfo)this.adapter.items.get(this.holder.getAdapterPosition())).getPlot(), ((SeriesInfo)this.adapter.items.get(this.holder.getAdapterPosition())).getCast(), ((SeriesInfo)this.adapter.items.get(this.holder.getAdapterPosition())).getDirector(), ((SeriesInfo)this.adapter.items.get(this.holder.getAdapterPosition())).getGenre(), ((SeriesInfo)this.adapter.items.get(this.holder.getAdapterPosition())).getReleaseDate(), ((SeriesInfo)this.adapter.items.get(this.holder.getAdapterPosition())).getLastModified(), ((SeriesInfo)this.adapter.items.get(this.holder.getAdapterPosition())).getRating(), ((SeriesInfo)this.adapter.items.get(this.holder.getAdapterPosition())).getBackdropPath(), ((SeriesInfo)this.adapter.items.get(this.holder.getAdapterPosition())).getYoutubeTrailer());
      // Returning true consumes the long press, so no normal click follows it.
      return true;
   }
}
