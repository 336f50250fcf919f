package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.briretix.goodflixsmartersplayer.activities.NewSeriesDetailActivity;
import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

/**
 * Opens the series detail screen with the tapped series' fields passed as extras.
 */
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
      // The id, name and category are taken from the current adapter position, while the plot,
      // genre, cover, cast, director, rating, release date, backdrop and trailer come from the
      // position captured at bind time. After a filter without a rebind, these two positions can
      // point to different series.
      int seriesId = ((SeriesInfo)this.adapter.items.get(this.holder.getAdapterPosition())).getSeriesId();
      String seriesName = ((SeriesInfo)this.adapter.items.get(this.holder.getAdapterPosition())).getName();
      Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
      // The series id is put in as an int extra, so the receiver must read it with getIntExtra.
      intent.putExtra("series_id", seriesId);
      intent.putExtra("seriesname", seriesName);
      intent.putExtra("plot", ((SeriesInfo)this.adapter.items.get(this.position)).getPlot());
      intent.putExtra("genre", ((SeriesInfo)this.adapter.items.get(this.position)).getGenre());
      intent.putExtra("cover", ((SeriesInfo)this.adapter.items.get(this.position)).getCover());
      intent.putExtra("cast", ((SeriesInfo)this.adapter.items.get(this.position)).getCast());
      intent.putExtra("director", ((SeriesInfo)this.adapter.items.get(this.position)).getDirector());
      intent.putExtra("rating", ((SeriesInfo)this.adapter.items.get(this.position)).getRating());
      intent.putExtra("release_date", ((SeriesInfo)this.adapter.items.get(this.position)).getReleaseDate());
      intent.putExtra("back_drop", ((SeriesInfo)this.adapter.items.get(this.position)).getBackdropPath());
      intent.putExtra("youtube_trailer", ((SeriesInfo)this.adapter.items.get(this.position)).getYoutubeTrailer());
      intent.putExtra("catid", ((SeriesInfo)this.adapter.items.get(this.holder.getAdapterPosition())).getCategoryId());
      this.adapter.context.startActivity(intent);
   }
}
