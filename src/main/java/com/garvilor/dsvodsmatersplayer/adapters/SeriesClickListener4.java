package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.activities.NewSeriesDetailActivity;
import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;

/**
 * Opens NewSeriesDetailActivity for the tapped series, passing its fields as intent extras under
 * the keys that activity reads.
 */
class SeriesClickListener4 implements View.OnClickListener {
    final SeriesListAdapter adapter;
    final SeriesListAdapter.SeriesViewHolder holder;
    final int position;

    SeriesClickListener4(SeriesListAdapter adapter, SeriesListAdapter.SeriesViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Id, name and category come from the holder's current adapter position, while the other
        // extras use the position captured at bind time. After the list is filtered or changed the
        // two can differ.
        int seriesId = ((SeriesDetail) this.adapter.series.get(this.holder.getAdapterPosition())).getSeriesId();
        String seriesName = ((SeriesDetail) this.adapter.series.get(this.holder.getAdapterPosition())).getName();
        Intent intent2 = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        intent2.putExtra("series_id", seriesId);
        intent2.putExtra("seriesname", seriesName);
        intent2.putExtra("plot", ((SeriesDetail) this.adapter.series.get(this.position)).getPlot());
        intent2.putExtra("genre", ((SeriesDetail) this.adapter.series.get(this.position)).getGenre());
        intent2.putExtra("cover", ((SeriesDetail) this.adapter.series.get(this.position)).getCover());
        intent2.putExtra("cast", ((SeriesDetail) this.adapter.series.get(this.position)).getCast());
        intent2.putExtra("director", ((SeriesDetail) this.adapter.series.get(this.position)).getDirector());
        intent2.putExtra("rating", ((SeriesDetail) this.adapter.series.get(this.position)).getRating());
        intent2.putExtra("release_date", ((SeriesDetail) this.adapter.series.get(this.position)).getReleaseDate());
        intent2.putExtra("catid", ((SeriesDetail) this.adapter.series.get(this.holder.getAdapterPosition())).getCategoryId());
        intent2.putExtra("youtube_trailer", ((SeriesDetail) this.adapter.series.get(this.position)).getYoutubeTrailer());
        // The adapter's context is used to start the activity, so it must be able to launch
        // activities.
        this.adapter.context.startActivity(intent2);
    }
}
