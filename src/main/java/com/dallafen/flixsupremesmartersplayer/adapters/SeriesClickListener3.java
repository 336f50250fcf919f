/*
 * Opens NewSeriesDetailActivity for the tapped series, copying its id, name, plot, genre, cover,
 * cast, director, rating, release date, category id, backdrop and trailer into intent extras. The
 * series id is put as an int and the rest as the SeriesInfo getters return them. The position is
 * the one captured when the listener was built rather than the holder's live position, so it
 * depends on the list not shifting between bind and click. Key spellings such as "seriesname" and
 * "catid" must match what the receiving activity reads.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dallafen.flixsupremesmartersplayer.activities.NewSeriesDetailActivity;
import com.dallafen.flixsupremesmartersplayer.model.SeriesInfo;

class SeriesClickListener3 implements View.OnClickListener {
    final SeriesAdapter3 adapter;
    final int position;

    SeriesClickListener3(SeriesAdapter3 seriesAdapter, int pos) {
        this.adapter = seriesAdapter;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        int seriesId = this.adapter.series.get(this.position).getSeriesId();
        String seriesName = this.adapter.series.get(this.position).getName();
        Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", seriesName);
        intent.putExtra("plot", this.adapter.series.get(this.position).getPlot());
        intent.putExtra("genre", this.adapter.series.get(this.position).getGenre());
        intent.putExtra("cover", this.adapter.series.get(this.position).getCover());
        intent.putExtra("cast", this.adapter.series.get(this.position).getCast());
        intent.putExtra("director", this.adapter.series.get(this.position).getDirector());
        intent.putExtra("rating", this.adapter.series.get(this.position).getRating());
        intent.putExtra("release_date", this.adapter.series.get(this.position).getReleaseDate());
        intent.putExtra("catid", this.adapter.series.get(this.position).getCategoryId());
        intent.putExtra("back_drop", this.adapter.series.get(this.position).getBackdropPath());
        intent.putExtra("youtube_trailer", this.adapter.series.get(this.position).getYoutubeTrailer());
        this.adapter.context.startActivity(intent);
    }
}
