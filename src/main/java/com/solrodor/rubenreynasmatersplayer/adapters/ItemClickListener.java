/*
 * Opens a detail screen when a playlist row from PlayListSubCatAdapter is clicked. It reads the
 * row from the adapter's shared items list and starts the activity through the adapter's context.
 * Rows whose stream type is "movie", in any case, go to MovieDetailActivity with a "playlist"
 * action and the playlist category id. Every other row, including one with a null type, goes to
 * NewSeriesDetailActivity with the full series metadata.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.MovieDetailActivity;
import com.solrodor.rubenreynasmatersplayer.activities.NewSeriesDetailActivity;

class ItemClickListener implements View.OnClickListener {

    /**
     * The adapter supplies both the row list and the context used to start activities.
     */
    final PlayListSubCatAdapter adapter;
    final int position;
    final PlayListSubCatAdapter.MovieViewHolder holder;

    ItemClickListener(PlayListSubCatAdapter playListSubCatAdapter, int i,
                      PlayListSubCatAdapter.MovieViewHolder movieViewHolder) {
        this.adapter = playListSubCatAdapter;
        this.position = i;
        this.holder = movieViewHolder;
    }

    @Override
    public void onClick(View view) {
        // Every field comes from the row at the holder's current adapter position; a holder
        // without one (-1) is ignored.
        int pos = holder.getAdapterPosition();
        if (pos == -1) {
            return;
        }
        String streamType = adapter.items.get(pos).getStreamType();
        int streamId = adapter.items.get(pos).getMovieSeriesId();
        String exten = adapter.items.get(pos).getContainerExtension();
        String streamName = adapter.items.get(pos).getName();
        // Example: type "series" or null takes this branch, and "Movie" skips it. The same id is
        // sent under "series_id" here and under "streamId" on the movie path.
        if (streamType == null || !streamType.equalsIgnoreCase("movie")) {
            Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
            intent.putExtra("series_id", streamId);
            intent.putExtra("seriesname", streamName);
            intent.putExtra("plot", adapter.items.get(pos).getPlot());
            intent.putExtra("genre", adapter.items.get(pos).getGenre());
            intent.putExtra("cover", adapter.items.get(pos).getMovieSeriesImage());
            intent.putExtra("cast", adapter.items.get(pos).getCast());
            intent.putExtra("director", adapter.items.get(pos).getDirector());
            intent.putExtra("rating", adapter.items.get(pos).getRating());
            intent.putExtra("release_date", adapter.items.get(pos).getReleaseDate());
            intent.putExtra("back_drop", adapter.items.get(pos).getBackdropPath());
            intent.putExtra("youtube_trailer", adapter.items.get(pos).getYoutubeTrailer());
            adapter.context.startActivity(intent);
            // Returning here keeps the movie launch below from also running.
            return;
        }
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        intent.setAction("playlist");
        intent.putExtra("streamId", streamId);
        intent.putExtra("stream_type", adapter.items.get(pos).getStreamType());
        intent.putExtra("MovieName", streamName);
        intent.putExtra("ContainerExtension", exten);
        intent.putExtra("ImageUrl", adapter.items.get(pos).getMovieSeriesImage());
        intent.putExtra("catid", adapter.items.get(pos).getPlaylistCatId());
        adapter.context.startActivity(intent);
    }
}
