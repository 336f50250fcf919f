/*
 * Holds the adapter and a card position that is fixed at bind time. The movie is looked up only
 * when the card is tapped, so the values sent reflect the list as it is at that moment.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

/**
 * Click handler for one movie card. It gathers the stream fields at click time and calls
 * setMovieAndLoad.
 */
class RelatedMovieClickListener implements View.OnClickListener{

    /**
     * Fixed when the card is bound; if the list shrinks before a rebind, get(position) can throw
     * or return a different movie.
     */
    final int position;
    final RelatedMoviesAdapter adapter;

    RelatedMovieClickListener(RelatedMoviesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int id = adapter.movies.get(position).getStreamId();
        String format = adapter.movies.get(position).getContainerExtension();
        String title = adapter.movies.get(position).getName();
        String type = adapter.movies.get(position).getStreamType();
        String coverImage = adapter.movies.get(position).getStreamIcon();
        String categoryId;
        // When source is "playlist" (ignoring case), the playlist category id is sent. Otherwise,
        // including when source is null, the regular category id is sent.
        if (adapter.source != null && adapter.source.equalsIgnoreCase("playlist")) {
            categoryId = adapter.movies.get(position).getPlaylistCatId();
        } else {
            categoryId = adapter.movies.get(position).getCategoryId();
        }
        // The argument order is id, title, type, format, cover, category id, which differs from
        // the order the fields are read above.
        adapter.activity.setMovieAndLoad( id,  title,  type,  format,  coverImage,  categoryId);
    }
}
