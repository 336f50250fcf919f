package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.MovieDetailActivity;
import com.solrodor.rubenreynasmatersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the detail screen for a tapped playlist entry, split by stream type.
 */
class ItemClickListener implements View.OnClickListener {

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
        // The stream type comes from the bound position, while the other fields use the current
        // adapter position; the two can differ after the list changes.
        String streamType = adapter.items.get(position).getStreamType();
        int streamId = adapter.items.get(holder.getAdapterPosition()).getMovieSeriesId();
        String exten = adapter.items.get(holder.getAdapterPosition()).getContainerExtension();
        String streamName = adapter.items.get(holder.getAdapterPosition()).getName();
        // A null or non-"movie" type takes the series path.
        if (streamType == null || !streamType.equalsIgnoreCase("movie")) {
            Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
            intent.putExtra("series_id", streamId);
            intent.putExtra("seriesname", streamName);
            intent.putExtra("plot", adapter.items.get(position).getPlot());
            intent.putExtra("genre", adapter.items.get(position).getGenre());
            intent.putExtra("cover", adapter.items.get(position).getMovieSeriesImage());
            intent.putExtra("cast", adapter.items.get(position).getCast());
            intent.putExtra("director", adapter.items.get(position).getDirector());
            intent.putExtra("rating", adapter.items.get(position).getRating());
            intent.putExtra("release_date", adapter.items.get(position).getReleaseDate());
            intent.putExtra("back_drop", adapter.items.get(position).getBackdropPath());
            intent.putExtra("youtube_trailer", adapter.items.get(position).getYoutubeTrailer());
            adapter.context.startActivity(intent);
            return;
        }
        Intent intent2 = new Intent(adapter.context, MovieDetailActivity.class);
        // The "playlist" action tells MovieDetailActivity where it was opened from.
        intent2.setAction("playlist");
        intent2.putExtra("streamId", streamId);
        intent2.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
        intent2.putExtra("MovieName", streamName);
        intent2.putExtra("ContainerExtension", exten);
        intent2.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getMovieSeriesImage());
        intent2.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getPlaylistCatId());
        adapter.context.startActivity(intent2);
    }
}
