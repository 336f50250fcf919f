/*
 * Opens a detail screen for the playlist entry in the tapped row. The tap is resolved through the
 * holder's live adapter position rather than the position captured at bind time. The entry's
 * stream type then picks the screen: movies go to the movie detail activity with a "playlist"
 * action, and everything else, including a null type, goes to the series detail activity with the
 * full set of descriptive extras.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.MovieDetailActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.activities.NewSeriesDetailActivity;

class SubCatClickListener implements View.OnClickListener {
    final SubCategoryAdapter adapter;
    final int position;
    final SubCategoryAdapter.SubCatHolder holder;

    SubCatClickListener(SubCategoryAdapter adapter, int position, SubCategoryAdapter.SubCatHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Every field is read at the holder's current position, so they all describe the tapped
        // entry; a tap while the row has no position is ignored.
        int pos = holder.getAdapterPosition();
        // getAdapterPosition returns -1 (NO_POSITION) when the row is being removed or its data
        // changed since the last layout.
        if (pos == -1) {
            return;
        }
        String streamType = adapter.items.get(pos).getStreamType();
        int seriesId = adapter.items.get(pos).getMovieSeriesId();
        String containerExtension = adapter.items.get(pos).getContainerExtension();
        String movieName = adapter.items.get(pos).getName();
        // Case-insensitive, so "Movie" or "MOVIE" take this branch; a null type skips it and falls
        // through to the series screen.
        if (streamType != null && streamType.equalsIgnoreCase("movie")) {
            Intent i = new Intent(adapter.context, MovieDetailActivity.class);
            i.setAction("playlist");
            // The same id travels as "streamId" here but as "series_id" in the series branch.
            i.putExtra("streamId", seriesId);
            i.putExtra("stream_type",adapter.items.get(pos).getStreamType());
            i.putExtra("MovieName",movieName);
            i.putExtra("ContainerExtension", containerExtension);
            i.putExtra("ImageUrl",adapter.items.get(pos).getMovieSeriesImage());
            i.putExtra("catid", adapter.items.get(pos).getPlaylistCatId());
            adapter.context.startActivity(i);
            return;
        }
        // Reached for every non-movie type.
        Intent i = new Intent(adapter.context, NewSeriesDetailActivity.class);
        i.putExtra("series_id", seriesId);
        i.putExtra("seriesname",movieName);
        i.putExtra("plot", adapter.items.get(pos).getPlot());
        i.putExtra("genre", adapter.items.get(pos).getGenre());
        i.putExtra("cover", adapter.items.get(pos).getMovieSeriesImage());
        i.putExtra("cast", adapter.items.get(pos).getCast());
        i.putExtra("director", adapter.items.get(pos).getDirector());
        i.putExtra("rating", adapter.items.get(pos).getRating());
        i.putExtra("release_date", adapter.items.get(pos).getReleaseDate());
        i.putExtra("back_drop", adapter.items.get(pos).getBackdropPath());
        i.putExtra("youtube_trailer", adapter.items.get(pos).getYoutubeTrailer());
        adapter.context.startActivity(i);
    }
}
