/*
 * Handles a tap on a series row: it reads the SeriesDetail at the stored position and starts
 * NewSeriesDetailActivity with the series id, name and descriptive fields as extras.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.activities.NewSeriesDetailActivity;
import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;

class SeriesItemClickListener implements View.OnClickListener {
   final SeriesSubCategoryFragmentAdapter adapter;
   final int position;

   SeriesItemClickListener(SeriesSubCategoryFragmentAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      // Each item is cast to SeriesDetail, so the adapter's list must hold that type at this index
      // or the tap throws ClassCastException.
      int seriesId = ((SeriesDetail)this.adapter.items.get(this.position)).getSeriesId();
      String name = ((SeriesDetail)this.adapter.items.get(this.position)).getName();
      Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
      // series_id goes in as an int extra; the keys, including seriesname, catid, back_drop and
      // youtube_trailer, must match what the detail activity reads.
      intent.putExtra("series_id", seriesId);
      intent.putExtra("seriesname", name);
      intent.putExtra("plot", ((SeriesDetail)this.adapter.items.get(this.position)).getPlot());
      intent.putExtra("genre", ((SeriesDetail)this.adapter.items.get(this.position)).getGenre());
      intent.putExtra("cover", ((SeriesDetail)this.adapter.items.get(this.position)).getCover());
      intent.putExtra("cast", ((SeriesDetail)this.adapter.items.get(this.position)).getCast());
      intent.putExtra("director", ((SeriesDetail)this.adapter.items.get(this.position)).getDirector());
      intent.putExtra("rating", ((SeriesDetail)this.adapter.items.get(this.position)).getRating());
      intent.putExtra("release_date", ((SeriesDetail)this.adapter.items.get(this.position)).getReleaseDate());
      intent.putExtra("catid", ((SeriesDetail)this.adapter.items.get(this.position)).getCategoryId());
      intent.putExtra("back_drop", ((SeriesDetail)this.adapter.items.get(this.position)).getBackdropPath());
      intent.putExtra("youtube_trailer", ((SeriesDetail)this.adapter.items.get(this.position)).getYoutubeTrailer());
      // Unlike the long-press handler, this one uses the position fixed at bind time instead of
      // getAdapterPosition.
      this.adapter.context.startActivity(intent);
   }
}
