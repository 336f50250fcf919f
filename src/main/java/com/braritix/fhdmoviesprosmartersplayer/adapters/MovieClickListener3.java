/*
 * Handles a tap on a related-movie item. It reads the movie at the captured position from
 * RelatedMoviesAdapter.movies and passes its stream id, name, stream type, container extension and
 * icon to the adapter's activity through setMovie. The adapter's source decides the last argument.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

class MovieClickListener3 implements View.OnClickListener {
    final RelatedMoviesAdapter adapter;
    final int position;

    MovieClickListener3(RelatedMoviesAdapter movieAdapter, int position) {
        this.adapter = movieAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position given at construction is used as the index into movies at tap time, so it
        // refers to the list as it stands when the tap happens.
        int moviesId = this.adapter.movies.get(this.position).getStreamId();
        String extension = this.adapter.movies.get(this.position).getContainerExtension();
        String movieName = this.adapter.movies.get(this.position).getName();
        // For a "playlist" source (case ignored) the playlist category is passed last; otherwise the
        // category id is. A null source counts as not a playlist.
        if (this.adapter.source != null && this.adapter.source.equalsIgnoreCase("playlist")) {
            this.adapter.activity.setMovie(moviesId, movieName, this.adapter.movies.get(this.position).getStreamType(), this.adapter.movies.get(this.position).getContainerExtension(), this.adapter.movies.get(this.position).getStreamIcon(), this.adapter.movies.get(this.position).getPlaylistCatId());
        } else {
            this.adapter.activity.setMovie(moviesId, movieName, this.adapter.movies.get(this.position).getStreamType(), this.adapter.movies.get(this.position).getContainerExtension(), this.adapter.movies.get(this.position).getStreamIcon(), this.adapter.movies.get(this.position).getCategoryId());
        }
    }
}
