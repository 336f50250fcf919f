/*
 * Click handler built on each bind with a fixed row index into the adapter's series list. On click
 * it reads that row's id and descriptive fields and packs them into an intent for
 * NewSeriesDetailActivity under fixed keys. It then starts the screen through the adapter's
 * context. The key strings are the contract with the detail screen, so renaming one here needs the
 * same change where it is read.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the series detail screen for the row that was clicked, passing every field the screen
 * shows as an intent extra.
 */
class FavouriteSeriesClickListener implements View.OnClickListener {
    final FavouriteSeriesAdapter adapter;
    final int position;

    FavouriteSeriesClickListener(FavouriteSeriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Only this key is held in a local; it names the int series id extra.
        String seriesIdKey = "series_id";
        // The position is captured when the listener is built, so a list that changes later can
        // make this index point at a different row or past the end.
        int seriesId = adapter.playlists.get(position).getSeriesId();
        String name = adapter.playlists.get(position).getName();
        Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        // The series id goes in as an int, so the detail screen must read it with an int getter.
        intent.putExtra(seriesIdKey, seriesId);
        intent.putExtra("seriesname", name);
        intent.putExtra("plot", adapter.playlists.get(position).getPlot());
        intent.putExtra("genre", adapter.playlists.get(position).getGenre());
        intent.putExtra("cover", adapter.playlists.get(position).getCover());
        intent.putExtra("cast", adapter.playlists.get(position).getCast());
        intent.putExtra("director", adapter.playlists.get(position).getDirector());
        intent.putExtra("rating", adapter.playlists.get(position).getRating());
        intent.putExtra("release_date", adapter.playlists.get(position).getReleaseDate());
        intent.putExtra("catid", adapter.playlists.get(position).getCategoryId());
        // Keys mix styles, such as back_drop and youtube_trailer next to seriesname, and each one
        // must match its reader exactly.
        intent.putExtra("back_drop", adapter.playlists.get(position).getBackdropPath());
        intent.putExtra("youtube_trailer", adapter.playlists.get(position).getYoutubeTrailer());

        // The adapter's context starts the activity, so it has to be one that can launch
        // activities.
        adapter.context.startActivity(intent);
    }
}
