/*
 * Movie click handler with a row index fixed when built. On click it reads that stream's fields
 * from the adapter's list and passes them to MovieDetailActivity.setMovieParams. The adapter's
 * source decides which category id is sent.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

/**
 * Click handler for one movie cell; it forwards stream parameters to MovieDetailActivity.
 */
class RelatedMovieClickListener implements View.OnClickListener {

    /**
     * Set from the bind position in onBindViewHolder and never refreshed if rows move later.
     */
    final int position;
    final RelatedMoviesAdapter adapter;

    RelatedMovieClickListener(RelatedMoviesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        int streamId = this.adapter.movies.get(position).getStreamId();
        String containerExtension = adapter.movies.get(position).getContainerExtension();
        String title = adapter.movies.get(position).getName();
        // Only the category id differs: rows from a "playlist" source (case-insensitive) pass the
        // playlist category id, all others the regular one.
        if (adapter.source != null && adapter.source.equalsIgnoreCase("playlist")) {
            // A null source always takes the else branch.
            adapter.activity.setMovieParams(streamId, title, adapter.movies.get(position).getStreamType(), adapter.movies.get(position).getContainerExtension(), adapter.movies.get(position).getStreamIcon(), adapter.movies.get(position).getPlaylistCatId());
        } else {
            // For example, source "Playlist" takes the branch above, while source "search" or null
            // lands here and sends getCategoryId.
            adapter.activity.setMovieParams(streamId, title, adapter.movies.get(position).getStreamType(), adapter.movies.get(position).getContainerExtension(), adapter.movies.get(position).getStreamIcon(), adapter.movies.get(position).getCategoryId());
        }
    }
}
