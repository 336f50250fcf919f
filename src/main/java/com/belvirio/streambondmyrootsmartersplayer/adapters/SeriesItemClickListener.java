package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.activities.NewSeriesDetailActivity;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;

/**
 * Opens the series detail screen. The extra key names are the contract with that activity.
 */
class SeriesItemClickListener implements View.OnClickListener {
    final SeriesAdapter adapter;
    final int position;

    SeriesItemClickListener(SeriesAdapter seriesAdapter, int position) {
        this.adapter = seriesAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The fixed position from bind time is used here, not the holder's current position.
        int seriesId = ((SeriesDetail) adapter.items.get(position)).getSeriesId();
        String name = ((SeriesDetail) adapter.items.get(position)).getName();
        Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", name);
        intent.putExtra("plot", ((SeriesDetail) adapter.items.get(position)).getPlot());
        intent.putExtra("genre", ((SeriesDetail) adapter.items.get(position)).getGenre());
        intent.putExtra("cover", ((SeriesDetail) adapter.items.get(position)).getCover());
        intent.putExtra("cast", ((SeriesDetail) adapter.items.get(position)).getCast());
        intent.putExtra("director", ((SeriesDetail) adapter.items.get(position)).getDirector());
        intent.putExtra("rating", ((SeriesDetail) adapter.items.get(position)).getRating());
        intent.putExtra("release_date", ((SeriesDetail) adapter.items.get(position)).getReleaseDate());
        intent.putExtra("catid", ((SeriesDetail) adapter.items.get(position)).getCategoryId());
        intent.putExtra("back_drop", ((SeriesDetail) adapter.items.get(position)).getBackdropPath());
        intent.putExtra("youtube_trailer", ((SeriesDetail) adapter.items.get(position)).getYoutubeTrailer());
        adapter.context.startActivity(intent);
    }
}
