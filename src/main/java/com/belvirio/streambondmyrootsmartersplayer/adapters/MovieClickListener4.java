/*
 * Opens the series detail screen when a row of SeriesSubcategoryAdapter is tapped. It reads the
 * entry from displayedItems, the list the filter updater last set, and copies its id, name and
 * descriptive fields into intent extras. It then starts NewSeriesDetailActivity from the adapter's
 * context.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.activities.NewSeriesDetailActivity;

class MovieClickListener4 implements View.OnClickListener {
   final SeriesSubcategoryAdapter adapter;
   final SeriesSubcategoryAdapter.MovieViewHolder holder;
   /**
    * Position captured at bind time; onClick reads the holder's current position instead.
    */
   final int position;

      MovieClickListener4(SeriesSubcategoryAdapter adapter, SeriesSubcategoryAdapter.MovieViewHolder holder, int position) {
      this.adapter = adapter;
      this.holder = holder;
      this.position = position;
   }

   @Override
   public void onClick(View v) {
      // Every field comes from the current adapter position, so they all belong to the tapped
      // item even if the list changed since binding; a holder with no position (-1) is ignored.
      int position = holder.getAdapterPosition();
      if (position < 0) {
         return;
      }
      // Example: tapping the row at position 3 fills all twelve extras from displayedItems.get(3),
      // whether that list is the full one or a search result.
      int movieId = this.adapter.displayedItems.get(holder.getAdapterPosition()).getSeriesId();
      String movieName = this.adapter.displayedItems.get(holder.getAdapterPosition()).getName();
      Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
      // The series id goes in as an int extra, while the other values are put exactly as the
      // model's getters return them.
      intent.putExtra("series_id", movieId);
      intent.putExtra("seriesname", movieName);
      intent.putExtra("plot", this.adapter.displayedItems.get(position).getPlot());
      intent.putExtra("genre", this.adapter.displayedItems.get(position).getGenre());
      intent.putExtra("cover", this.adapter.displayedItems.get(position).getCover());
      intent.putExtra("cast", this.adapter.displayedItems.get(position).getCast());
      intent.putExtra("director", this.adapter.displayedItems.get(position).getDirector());
      intent.putExtra("rating", this.adapter.displayedItems.get(position).getRating());
      intent.putExtra("release_date", this.adapter.displayedItems.get(position).getReleaseDate());
      intent.putExtra("back_drop", this.adapter.displayedItems.get(position).getBackdropPath());
      intent.putExtra("youtube_trailer", this.adapter.displayedItems.get(position).getYoutubeTrailer());
      intent.putExtra("catid", this.adapter.displayedItems.get(holder.getAdapterPosition()).getCategoryId());
      this.adapter.context.startActivity(intent);
   }
}
