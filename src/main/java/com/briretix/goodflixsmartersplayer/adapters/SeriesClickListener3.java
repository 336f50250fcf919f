/*
 * Opens the series detail screen when a series card is tapped. The series at the holder's current
 * adapter position supplies each value put into the Intent: id, name, plot, genre, cover, cast,
 * director, rating, release date, backdrop, trailer and category id, each under its own key. The
 * activity is then started from the adapter's context.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.briretix.goodflixsmartersplayer.activities.NewSeriesDetailActivity;
import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

class SeriesClickListener3 implements View.OnClickListener {
   final SeriesListAdapter adapter;
   final SeriesListAdapter.SeriesViewHolder holder;
   final int position;

   SeriesClickListener3(SeriesListAdapter adapter, SeriesListAdapter.SeriesViewHolder holder, int position) {
      this.adapter = adapter;
      this.holder = holder;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      // All extras are taken from the current adapter position, so after a filter without a
      // rebind they still describe one series; it is -1 while a layout update is pending.
      int position = this.holder.getAdapterPosition();
      if (position < 0) {
         return;
      }
      int seriesId = this.adapter.items.get(this.holder.getAdapterPosition()).getSeriesId();
      String seriesName = this.adapter.items.get(this.holder.getAdapterPosition()).getName();
      Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
      // series_id is stored as an int extra, so the receiving screen must read it with an int
      // getter.
      intent.putExtra("series_id", seriesId);
      intent.putExtra("seriesname", seriesName);
      // The remaining values are read from the item once per key, and a null value is stored as a
      // null extra.
      intent.putExtra("plot", this.adapter.items.get(position).getPlot());
      intent.putExtra("genre", this.adapter.items.get(position).getGenre());
      intent.putExtra("cover", this.adapter.items.get(position).getCover());
      intent.putExtra("cast", this.adapter.items.get(position).getCast());
      intent.putExtra("director", this.adapter.items.get(position).getDirector());
      intent.putExtra("rating", this.adapter.items.get(position).getRating());
      intent.putExtra("release_date", this.adapter.items.get(position).getReleaseDate());
      intent.putExtra("back_drop", this.adapter.items.get(position).getBackdropPath());
      intent.putExtra("youtube_trailer", this.adapter.items.get(position).getYoutubeTrailer());
      intent.putExtra("catid", this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryId());
      this.adapter.context.startActivity(intent);
   }
}
