/*
 * Opens NewSeriesDetailActivity for a tapped series card, copying the series id, name, plot,
 * genre, cover, cast, director, rating, release date, category, backdrop and trailer into intent
 * extras. The item is taken from the adapter list at the position captured when the row was bound,
 * not at the holder's current position.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.activities.NewSeriesDetailActivity;

class SeriesClickListener implements View.OnClickListener {

    final SeriesAdapter adapter;
    final int position;

	SeriesClickListener(SeriesAdapter seriesAdapter, int position) {
		this.adapter = seriesAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {

		int seriesId =  adapter.items.get(position).getSeriesId();
		String serieName = adapter.items.get(position).getName();

		// No action string is set, unlike the movie tap; the activity receives the series only
		// through these extra keys, so a rename here must be matched wherever they are read.
		Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
		intent.putExtra("series_id", seriesId);
		intent.putExtra("seriesname", serieName);
		intent.putExtra("plot", adapter.items.get(position).getPlot());
		intent.putExtra("genre", adapter.items.get(position).getGenre());
		intent.putExtra("cover", adapter.items.get(position).getCover());
		intent.putExtra("cast", adapter.items.get(position).getCast());
		intent.putExtra("director", adapter.items.get(position).getDirector());
		intent.putExtra("rating", adapter.items.get(position).getRating());
		intent.putExtra("release_date", adapter.items.get(position).getReleaseDate());
		intent.putExtra("catid", adapter.items.get(position).getCategoryId());
		intent.putExtra("back_drop", adapter.items.get(position).getBackdropPath());
		intent.putExtra("youtube_trailer", adapter.items.get(position).getYoutubeTrailer());
		adapter.context.startActivity(intent);
	}
}
