/*
 * Handles a tap on a related-movie card. It reads the item at the index fixed at construction and
 * calls loadMovie on the adapter's activity with the id, name, type, extension, icon and a
 * category id.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

/**
 * Opens the tapped movie in the activity. The last argument depends on the adapter's source.
 */
class RelatedMovieClickListener implements View.OnClickListener {
    final RelatedMoviesAdapter adapter;
    final int position;

    RelatedMovieClickListener(RelatedMoviesAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    public void onClick(View view) {

        int streamId = adapter.items.get(this.position).getStreamId();
        String rating = adapter.items.get(this.position).getRating();
        String name = adapter.items.get(this.position).getName();
        // The fourth argument is the container extension and the sixth the category; a "playlist"
        // source takes the first branch.
        if (adapter.source != null && adapter.source.equalsIgnoreCase("playlist")) {
            // For a playlist source the category comes from getPlaylistCatId. The comparison
            // ignores case, so "Playlist" or "PLAYLIST" also takes this branch.
            this.adapter.activity.loadMovie(streamId, name, adapter.items.get(this.position).getStreamType(), adapter.items.get(this.position).getContainerExtension(), adapter.items.get(this.position).getStreamIcon(), adapter.items.get(this.position).getPlaylistCatId());
        } else {
            // Any other source, including a null one, passes getCategoryId.
            this.adapter.activity.loadMovie(streamId, name, adapter.items.get(this.position).getStreamType(), adapter.items.get(this.position).getContainerExtension(), adapter.items.get(this.position).getStreamIcon(), adapter.items.get(this.position).getCategoryId());
        }
    }
}
