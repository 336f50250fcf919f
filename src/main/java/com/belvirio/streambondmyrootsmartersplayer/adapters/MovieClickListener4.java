package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the series detail screen with the tapped series' fields as extras.
 */
class MovieClickListener4 implements View.OnClickListener {
   final MovieAdapter3 adapter;
   final MovieAdapter3.MovieViewHolder holder;
   final int position;

      MovieClickListener4(MovieAdapter3 adapter, MovieAdapter3.MovieViewHolder holder, int position) {
      this.adapter = adapter;
      this.holder = holder;
      this.position = position;
   }

   @Override
   public void onClick(View v) {
      // The id, name and category come from the current adapter position. The other fields come
      // from the position saved at bind time, so they can belong to another item if the list
      // changed since then.
      int movieId = this.adapter.displayedItems.get(holder.getAdapterPosition()).getSeriesId();
      String movieName = this.adapter.displayedItems.get(holder.getAdapterPosition()).getName();
      Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
      // The extra keys must match what NewSeriesDetailActivity reads.
      intent.putExtra("series_id", movieId);
      intent.putExtra("seriesname", movieName);
      intent.putExtra("plot", this.adapter.displayedItems.get(this.position).getPlot());
      intent.putExtra("genre", this.adapter.displayedItems.get(this.position).getGenre());
      intent.putExtra("cover", this.adapter.displayedItems.get(this.position).getCover());
      intent.putExtra("cast", this.adapter.displayedItems.get(this.position).getCast());
      intent.putExtra("director", this.adapter.displayedItems.get(this.position).getDirector());
      intent.putExtra("rating", this.adapter.displayedItems.get(this.position).getRating());
      intent.putExtra("release_date", this.adapter.displayedItems.get(this.position).getReleaseDate());
      intent.putExtra("back_drop", this.adapter.displayedItems.get(this.position).getBackdropPath());
      intent.putExtra("youtube_trailer", this.adapter.displayedItems.get(this.position).getYoutubeTrailer());
      intent.putExtra("catid", this.adapter.displayedItems.get(holder.getAdapterPosition()).getCategoryId());
      this.adapter.context.startActivity(intent);
   }
}
