package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.activities.NewSeriesDetailActivity;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;

/**
 * Opens series details for the tapped card.
 */
class SeriesDetailClickListener implements View.OnClickListener {
    final MovieAdapter3 adapter;
    final MovieAdapter3.MovieViewHolder holder;
    final int position;

    SeriesDetailClickListener(MovieAdapter3 adapter, MovieAdapter3.MovieViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Id, name and category come from the current adapter position, while the other extras use
        // the position captured at bind time. After the list changes the two can point at
        // different items.
        int seriesId = ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getSeriesId();
        String name = ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getName();
        Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", name);
        intent.putExtra("plot", ((SeriesItem)this.adapter.items.get(this.position)).getPlot());
        intent.putExtra("genre", ((SeriesItem)this.adapter.items.get(this.position)).getGenre());
        intent.putExtra("cover", ((SeriesItem)this.adapter.items.get(this.position)).getCover());
        intent.putExtra("cast", ((SeriesItem)this.adapter.items.get(this.position)).getCast());
        intent.putExtra("director", ((SeriesItem)this.adapter.items.get(this.position)).getDirector());
        intent.putExtra("rating", ((SeriesItem)this.adapter.items.get(this.position)).getRating());
        intent.putExtra("release_date", ((SeriesItem)this.adapter.items.get(this.position)).getReleaseDate());
        intent.putExtra("catid", ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getCategoryId());
        intent.putExtra("youtube_trailer", ((SeriesItem)this.adapter.items.get(this.position)).getYoutubeTrailer());
        this.adapter.context.startActivity(intent);
    }
}
