/*
 * Tap handler for a playlist entry card: it reads the entry at the holder's current adapter
 * position and starts a detail screen for it. An entry whose stream type equals "movie", ignoring
 * case, goes to MovieDetailActivity with the action "playlist". Every other entry, including one
 * with a null stream type, goes to NewSeriesDetailActivity with the series metadata copied as
 * extras.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.activities.MovieDetailActivity;
import com.belvirio.streambondmyrootsmartersplayer.activities.NewSeriesDetailActivity;

 class ItemClickListener implements View.OnClickListener {
    final PlaylistSubCatAdapter adapter;
    final PlaylistSubCatAdapter.SubCatViewHolder holder;
    final int position;

    ItemClickListener(PlaylistSubCatAdapter adapter, int position, PlaylistSubCatAdapter.SubCatViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // streamType and the other fields all come from getAdapterPosition, so they describe the
        // same item after a list change; a holder with no position (-1) is ignored.
        int position = this.holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        String streamType = this.adapter.items.get(position).getStreamType();
        int fId = this.adapter.items.get(this.holder.getAdapterPosition()).getMovieSeriesId();
        String containerExtension = this.adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension();
        String title = this.adapter.items.get(this.holder.getAdapterPosition()).getName();
        // Example: "Movie" or "MOVIE" takes the movie branch, while "series", "" or null all open
        // the series screen.
        if (streamType == null || !streamType.equalsIgnoreCase("movie")) {
            // The series screen receives the id under "series_id", plus plot, genre, cover, cast,
            // director, rating, release date, backdrop and trailer from the same entry.
            Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
            intent.putExtra("series_id", fId);
            intent.putExtra("seriesname", title);
            intent.putExtra("plot", this.adapter.items.get(position).getPlot());
            intent.putExtra("genre", this.adapter.items.get(position).getGenre());
            intent.putExtra("cover", this.adapter.items.get(position).getMovieSeriesImage());
            intent.putExtra("cast", this.adapter.items.get(position).getCast());
            intent.putExtra("director", this.adapter.items.get(position).getDirector());
            intent.putExtra("rating", this.adapter.items.get(position).getRating());
            intent.putExtra("release_date", this.adapter.items.get(position).getReleaseDate());
            intent.putExtra("back_drop", this.adapter.items.get(position).getBackdropPath());
            intent.putExtra("youtube_trailer", this.adapter.items.get(position).getYoutubeTrailer());
            this.adapter.context.startActivity(intent);
            // Returning here keeps the movie intent below from also being started.
            return;
        }
        Intent detailIntent = new Intent(this.adapter.context, MovieDetailActivity.class);
        // The movie screen gets the stream id under "streamId", the container extension, the
        // image, and the playlist category id under "catid".
        detailIntent.setAction("playlist");
        detailIntent.putExtra("streamId", fId);
        detailIntent.putExtra("stream_type", this.adapter.items.get(this.holder.getAdapterPosition()).getStreamType());
        detailIntent.putExtra("MovieName", title);
        detailIntent.putExtra("ContainerExtension", containerExtension);
        detailIntent.putExtra("ImageUrl", this.adapter.items.get(this.holder.getAdapterPosition()).getMovieSeriesImage());
        detailIntent.putExtra("catid", this.adapter.items.get(this.holder.getAdapterPosition()).getPlaylistCatId());
        this.adapter.context.startActivity(detailIntent);
    }
}
