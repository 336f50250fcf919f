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
        // Every field comes from the row at the holder's current adapter position; a holder
        // without one (-1) is ignored.
        int pos = this.holder.getAdapterPosition();
        if (pos == -1) {
            return;
        }
        int seriesId = ((SeriesDetail) this.adapter.series.get(pos)).getSeriesId();
        String seriesName = ((SeriesDetail) this.adapter.series.get(pos)).getName();
        Intent intent2 = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        intent2.putExtra("series_id", seriesId);
        intent2.putExtra("seriesname", seriesName);
        intent2.putExtra("plot", ((SeriesDetail) this.adapter.series.get(pos)).getPlot());
        intent2.putExtra("genre", ((SeriesDetail) this.adapter.series.get(pos)).getGenre());
        intent2.putExtra("cover", ((SeriesDetail) this.adapter.series.get(pos)).getCover());
        intent2.putExtra("cast", ((SeriesDetail) this.adapter.series.get(pos)).getCast());
        intent2.putExtra("director", ((SeriesDetail) this.adapter.series.get(pos)).getDirector());
        intent2.putExtra("rating", ((SeriesDetail) this.adapter.series.get(pos)).getRating());
        intent2.putExtra("release_date", ((SeriesDetail) this.adapter.series.get(pos)).getReleaseDate());
        intent2.putExtra("catid", ((SeriesDetail) this.adapter.series.get(pos)).getCategoryId());
        intent2.putExtra("youtube_trailer", ((SeriesDetail) this.adapter.series.get(pos)).getYoutubeTrailer());
        // The adapter's context is used to start the activity, so it must be able to launch
        // activities.
        this.adapter.context.startActivity(intent2);
    }
}
