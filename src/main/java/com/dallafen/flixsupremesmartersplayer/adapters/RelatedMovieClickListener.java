/*
 * Handles a tap on a related movie. It reads the row's stream fields at the position stored when
 * the listener was made. It passes them to the adapter's activity through setMovieArgs. The
 * adapter's source string decides which category id is sent, and no intent is built here.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

/**
 * Sends the tapped movie stream to the detail activity.
 */
class RelatedMovieClickListener implements View.OnClickListener {
    final RelatedMoviesAdapter adapter;
    final int position;

    RelatedMovieClickListener(RelatedMoviesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Items are read at click time through the stored position.
        int streamId = adapter.items.get(this.position).getStreamId();
        String containerExtension = adapter.items.get(this.position).getContainerExtension();
        String streamName = adapter.items.get(this.position).getName();
        // For source "playlist", compared ignoring case, the playlist category id is passed; for
        // any other source, or a null one, the regular category id is passed.
        if (adapter.source != null) {
            // This line runs only for a non-null source, so equalsIgnoreCase is never called on
            // null. For example, "Playlist" or "PLAYLIST" matches and sends getPlaylistCatId(),
            // while "search" goes to the else branch.
            if (adapter.source.equalsIgnoreCase("playlist")) {
                // The argument order is: id, name, stream type, extension, icon, category id. Only
                // the last argument differs between the three calls.
                adapter.activity.setMovieArgs(streamId, streamName, adapter.items.get(this.position).getStreamType(),
                        adapter.items.get(this.position).getContainerExtension(),
                        adapter.items.get(this.position).getStreamIcon(),
                        adapter.items.get(this.position).getPlaylistCatId());
            } else {
                adapter.activity.setMovieArgs(streamId, streamName, adapter.items.get(this.position).getStreamType(),
                        adapter.items.get(this.position).getContainerExtension(),
                        adapter.items.get(this.position).getStreamIcon(),
                        adapter.items.get(this.position).getCategoryId());
            }
        } else {
            // With a null source, this branch sends the same values as the non-playlist branch.
            adapter.activity.setMovieArgs(streamId, streamName, adapter.items.get(this.position).getStreamType(),
                    adapter.items.get(this.position).getContainerExtension(),
                    adapter.items.get(this.position).getStreamIcon(),
                    adapter.items.get(this.position).getCategoryId());
        }

    }
}
