/*
 * Opens the favourite and playlist popup for a long-pressed series row of
 * SeriesSubcategoryAdapter.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

class MovieLongClickListener3 implements View.OnLongClickListener {
   final SeriesSubcategoryAdapter adapter;
   final SeriesSubcategoryAdapter.MovieViewHolder holder;

      MovieLongClickListener3(SeriesSubcategoryAdapter adapter, SeriesSubcategoryAdapter.MovieViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   /**
    * Every argument is read from displayedItems at the holder's position at press time, so the
    * popup describes the pressed row in the current list. The value passed after the release date
    * is the series' last-modified value.
    */
   @Override
   public boolean onLongClick(View v) {
      // Returning true consumes the press, so no click fires.
      this.adapter.showPopupMenu(this.holder, this.adapter.displayedItems.get(holder.getAdapterPosition()).getSeriesId(), this.adapter.displayedItems.get(holder.getAdapterPosition()).getName(), this.adapter.displayedItems.get(holder.getAdapterPosition()).getCover(), this.adapter.displayedItems.get(holder.getAdapterPosition()).getPlot(), this.adapter.displayedItems.get(holder.getAdapterPosition()).getCast(), this.adapter.displayedItems.get(holder.getAdapterPosition()).getDirector(), this.adapter.displayedItems.get(holder.getAdapterPosition()).getGenre(), this.adapter.displayedItems.get(holder.getAdapterPosition()).getReleaseDate(), this.adapter.displayedItems.get(holder.getAdapterPosition()).getLastModified(), this.adapter.displayedItems.get(holder.getAdapterPosition()).getRating(), this.adapter.displayedItems.get(holder.getAdapterPosition()).getBackdropPath(), this.adapter.displayedItems.get(holder.getAdapterPosition()).getYoutubeTrailer());
      return true;
   }
}
