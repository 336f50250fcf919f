/*
 * Handles a tap on a related-movie row by calling setMovie on the owning MovieDetailActivity. The
 * current screen switches to that movie instead of opening a new activity. The row is fixed by the
 * index given at bind time.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

/**
 * Sends the clicked movie to MovieDetailActivity, which shows it in place.
 */
class RelatedMovieClickListener implements android.view.View.OnClickListener {
    final RelatedMoviesAdapter adapter;
    /**
     * This is the bind-time index. It stays correct only while the adapter's items list is
     * unchanged since the last bind.
     */
    final int position;

    RelatedMovieClickListener(RelatedMoviesAdapter movieAdapter, int position) {
        this.adapter = movieAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // getStreamId's result is stored in an int, so a null id would throw here.
        int streamId = adapter.items.get(this.position).getStreamId();
        // The return value is discarded, so this call has no effect here.
        adapter.items.get(this.position).getContainerExtension();
        String name = adapter.items.get(this.position).getName();
        // The only difference between branches is the last argument. Playlist lists send the
        // playlist category id, and every other list type, including null, sends the stream's
        // category id.
        if (adapter.listType != null && adapter.listType.equalsIgnoreCase("playlist")) {
            // setMovie takes six arguments: id, name, type, extension, icon and category id. The
            // type, extension and icon are read from the same item as the id.
            this.adapter.activity.setMovie(streamId, name, adapter.items.get(this.position).getStreamType(), adapter.items.get(this.position).getContainerExtension(), adapter.items.get(this.position).getStreamIcon(), adapter.items.get(this.position).getPlaylistCatId());
        } else {
            this.adapter.activity.setMovie(streamId, name, adapter.items.get(this.position).getStreamType(), adapter.items.get(this.position).getContainerExtension(), adapter.items.get(this.position).getStreamIcon(), adapter.items.get(this.position).getCategoryId());
        }
    }

}
