/*
 * Starts NewSeriesDetailActivity for one favourite series row and copies the item's id, name,
 * plot, genre, cover, cast, director, rating, release date, category id, backdrop and trailer into
 * intent extras. The row is found by the position fixed at bind time. The item is read from the
 * adapter's shared playlists list when the tap happens.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.telrirex.miraitivismartersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the series detail screen for the row at a fixed position, passing every field as an extra
 * so the detail screen can render without a lookup.
 */
class FavoriteSeriesRowClickListener implements View.OnClickListener {

    final FavoriteSeriesRowAdapter adapter;
    /**
     * This is a fixed index into adapter.playlists. If the list has shrunk below it, get throws
     * IndexOutOfBoundsException.
     */
    final int position;

    FavoriteSeriesRowClickListener(FavoriteSeriesRowAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is captured when the listener is created, so it is only correct while the
        // list is unchanged since binding.
        int seriesID = adapter.playlists.get(position).getSeriesId();
        final String seriesName = adapter.playlists.get(position).getName();
        Intent intent;
        intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        // The detail screen must read these extras under the same key strings; series_id is stored
        // as an int.
        intent.putExtra("series_id", seriesID);
        intent.putExtra("seriesname", seriesName);
        intent.putExtra("plot", adapter.playlists.get(position).getPlot());
        intent.putExtra("genre", adapter.playlists.get(position).getGenre());
        intent.putExtra("cover", adapter.playlists.get(position).getCover());
        intent.putExtra("cast", adapter.playlists.get(position).getCast());
        intent.putExtra("director", adapter.playlists.get(position).getDirector());
        intent.putExtra("rating", adapter.playlists.get(position).getRating());
        intent.putExtra("release_date", adapter.playlists.get(position).getReleaseDate());
        intent.putExtra("catid", adapter.playlists.get(position).getCategoryId());
        intent.putExtra("back_drop", adapter.playlists.get(position).getBackdropPath());
        intent.putExtra("youtube_trailer", adapter.playlists.get(position).getYoutubeTrailer());
        adapter.context.startActivity(intent);
    }
}
