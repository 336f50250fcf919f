/*
 * Opens the detail screen for a tapped row of MovieListAdapter. It finds the row by the holder's
 * current adapter position and sends it to one of two screens. A movie row goes to
 * MovieDetailActivity with the "playlist" action, and every other stream type goes to
 * NewSeriesDetailActivity. The row's details travel as intent extras.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.activities.MovieDetailActivity;
import com.zaltavio.fpmediaplayersmartersplayer.activities.NewSeriesDetailActivity;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem;

class ItemClickListener implements View.OnClickListener {
    final MovieListAdapter adapter;
    final int position;
    final MovieListAdapter.MovieViewHolder holder;

    ItemClickListener(MovieListAdapter adapter, int position, MovieListAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The type check and all extras read the holder's current adapter position, so they point
        // to the same item; a holder with no position (-1) is ignored.
        int position = this.holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        // The match ignores case, so "Movie" also opens the movie screen; the stream type must not
        // be null.
        if (this.adapter.items.get(position).getStreamType().equalsIgnoreCase("movie")) {
            Intent movieDetailsIntent = new Intent(this.adapter.context, MovieDetailActivity.class);
            movieDetailsIntent.setAction("playlist");
            // getAdapterPosition() is read again for each extra, and within this one call it gives
            // the same value as position above. Extras are looked up by key, so these key strings
            // are the contract with MovieDetailActivity.
            movieDetailsIntent.putExtra("streamId", this.adapter.items.get(this.holder.getAdapterPosition()).getMovieSeriesId());
            movieDetailsIntent.putExtra("MovieName", this.adapter.items.get(this.holder.getAdapterPosition()).getName());
            movieDetailsIntent.putExtra("stream_type", this.adapter.items.get(this.holder.getAdapterPosition()).getStreamType());
            movieDetailsIntent.putExtra("ContainerExtension", this.adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension());
            movieDetailsIntent.putExtra("ImageUrl", this.adapter.items.get(this.holder.getAdapterPosition()).getMovieSeriesImage());
            this.adapter.context.startActivity(movieDetailsIntent);
            return;
        }

        // intValue() needs a non-null id. The series extras all come from the same position.
        int seriesId = this.adapter.items.get(position).getMovieSeriesId().intValue();
        String seriesName = this.adapter.items.get(position).getName();
        // Unlike the movie branch, no action is set here, and the id is sent as a primitive int
        // under series_id.
        Intent seriesDetailsIntent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        seriesDetailsIntent.putExtra("series_id", seriesId);
        seriesDetailsIntent.putExtra("seriesname", seriesName);
        seriesDetailsIntent.putExtra("plot", this.adapter.items.get(position).getPlot());
        seriesDetailsIntent.putExtra("genre", this.adapter.items.get(position).getGenre());
        seriesDetailsIntent.putExtra("cover", this.adapter.items.get(position).getMovieSeriesImage());
        seriesDetailsIntent.putExtra("cast", this.adapter.items.get(position).getCast());
        seriesDetailsIntent.putExtra("director", this.adapter.items.get(position).getDirector());
        seriesDetailsIntent.putExtra("rating", this.adapter.items.get(position).getRating());
        seriesDetailsIntent.putExtra("release_date", this.adapter.items.get(position).getReleaseDate());
        seriesDetailsIntent.putExtra("back_drop", this.adapter.items.get(position).getBackdropPath());
        seriesDetailsIntent.putExtra("youtube_trailer", this.adapter.items.get(position).getYoutubeTrailer());
        this.adapter.context.startActivity(seriesDetailsIntent);
    }
}
