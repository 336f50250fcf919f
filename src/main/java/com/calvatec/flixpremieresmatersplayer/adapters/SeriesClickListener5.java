package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.calvatec.flixpremieresmatersplayer.activities.NewSeriesDetailActivity;
import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

/**
 * Opens the series detail screen for the tapped card.
 */
class SeriesClickListener5 implements View.OnClickListener {
    final SeriesAdapter2 adapter;
    final SeriesAdapter2.SeriesViewHolder holder;
    final int position;

    SeriesClickListener5(SeriesAdapter2 seriesAdapter2, SeriesAdapter2.SeriesViewHolder seriesViewHolder, int i) {
        this.adapter = seriesAdapter2;
        this.holder = seriesViewHolder;
        this.position = i;
    }



    @Override
    public void onClick(View view) {
        // The id, name and category come from the holder's current adapter position, while the
        // other extras use the position captured at bind time. After the list changes without a
        // rebind, these two can refer to different items.
        int i=((SeriesItem) this.adapter.items.get(this.holder.getAdapterPosition())).getSeriesId();
        String seriesname = ((SeriesItem) this.adapter.items.get(this.holder.getAdapterPosition())).getName();
           Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
           // The extra keys must match the names read by NewSeriesDetailActivity.
           intent.putExtra("series_id", i);
           intent.putExtra("seriesname", seriesname);
           intent.putExtra("plot", ((SeriesItem) this.adapter.items.get(this.position)).getPlot());
           intent.putExtra("genre", ((SeriesItem) this.adapter.items.get(this.position)).getGenre());
           intent.putExtra("cover", ((SeriesItem) this.adapter.items.get(this.position)).getCover());
           intent.putExtra("cast", ((SeriesItem) this.adapter.items.get(this.position)).getCast());
           intent.putExtra("director", ((SeriesItem) this.adapter.items.get(this.position)).getDirector());
           intent.putExtra("rating", ((SeriesItem) this.adapter.items.get(this.position)).getRating());
           intent.putExtra("release_date", ((SeriesItem) this.adapter.items.get(this.position)).getReleaseDate());
           intent.putExtra("catid", ((SeriesItem) this.adapter.items.get(this.holder.getAdapterPosition())).getCategoryId());
           intent.putExtra("youtube_trailer", ((SeriesItem) this.adapter.items.get(this.position)).getYoutubeTrailer());
           this.adapter.context.startActivity(intent);

    }
}
