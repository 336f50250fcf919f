/*
 * Handles a long press on a series row by passing that row's SeriesDetail fields to the adapter's
 * showPopupMenu and consuming the press.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;

class SeriesItemLongClickListener implements View.OnLongClickListener {
   final SeriesSubCategoryFragmentAdapter adapter;
   final SeriesSubCategoryFragmentAdapter.MovieFragmentViewHolder holder;

   SeriesItemLongClickListener(SeriesSubCategoryFragmentAdapter adapter, SeriesSubCategoryFragmentAdapter.MovieFragmentViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public boolean onLongClick(View view) {
      // Each field re-reads getAdapterPosition, the row's position at press time, so it follows
      // moves made since binding; the argument order is id, name, cover, plot, cast, director,
      // genre, release date, last modified, rating, backdrop, trailer.
      this.adapter.showPopupMenu(this.holder, ((SeriesDetail)this.adapter.items.get(this.holder.getAdapterPosition())).getSeriesId(), ((SeriesDetail)this.adapter.items.get(this.holder.getAdapterPosition())).getName(), ((SeriesDetail)this.adapter.items.get(this.holder.getAdapterPosition())).getCover(), ((SeriesDetail)this.adapter.items.get(this.holder.getAdapterPosition())).getPlot(), ((SeriesDetail)this.adapter.items.get(this.holder.getAdapterPosition())).getCast(), ((SeriesDetail)this.adapter.items.get(this.holder.getAdapterPosition())).getDirector(), ((SeriesDetail)this.adapter.items.get(this.holder.getAdapterPosition())).getGenre(), ((SeriesDetail)this.adapter.items.get(this.holder.getAdapterPosition())).getReleaseDate(), ((SeriesDetail)this.adapter.items.get(this.holder.getAdapterPosition())).getLastModified(), ((SeriesDetail)this.adapter.items.get(this.holder.getAdapterPosition())).getRating(), ((SeriesDetail)this.adapter.items.get(this.holder.getAdapterPosition())).getBackdropPath(), ((SeriesDetail)this.adapter.items.get(this.holder.getAdapterPosition())).getYoutubeTrailer());
      // Returning true stops the row's click handler from also opening the detail screen.
      return true;
   }
}
