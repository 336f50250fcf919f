/*
 * Opens NewSeriesDetailActivity for the series at the row position captured when the listener was
 * created, passing the series' fields as intent extras.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.NewSeriesDetailActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;

class NewSeriesClickListener implements View.OnClickListener {
    final PlaylistAdapter3 adapter;
    final int position;

    NewSeriesClickListener(PlaylistAdapter3 playlistAdapter, int position) {
        this.adapter = playlistAdapter;
        this.position = position;
    }

    /**
     * Every field is read from the adapter's playlists list at click time using the stored
     * position, so the list must still hold that row. The detail screen has to read each extra by
     * the key used here, such as series_id, back_drop and youtube_trailer. The id is stored as an
     * int extra.
     */
    public void onClick(View view) {
        int seriesId = this.adapter.playlists.get(this.position).getSeriesId();
        String seriesname = this.adapter.playlists.get(this.position).getName();
        Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", seriesname);
        intent.putExtra("plot", this.adapter.playlists.get(this.position).getPlot());
        intent.putExtra("genre", this.adapter.playlists.get(this.position).getGenre());
        intent.putExtra("cover", this.adapter.playlists.get(this.position).getCover());
        intent.putExtra("cast", this.adapter.playlists.get(this.position).getCast());
        intent.putExtra("director", this.adapter.playlists.get(this.position).getDirector());
        intent.putExtra("rating", this.adapter.playlists.get(this.position).getRating());
        intent.putExtra("release_date", this.adapter.playlists.get(this.position).getReleaseDate());
        intent.putExtra("catid", this.adapter.playlists.get(this.position).getCategoryId());
        intent.putExtra("back_drop", this.adapter.playlists.get(this.position).getBackdropPath());
        intent.putExtra("youtube_trailer", this.adapter.playlists.get(this.position).getYoutubeTrailer());
        adapter.context.startActivity(intent);
    }
}
