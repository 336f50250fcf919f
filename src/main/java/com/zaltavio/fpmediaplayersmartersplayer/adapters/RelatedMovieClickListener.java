/*
 * Sends a tapped related movie to the MovieDetailActivity held by RelatedMoviesAdapter. On click
 * it reads the stream id, name, stream type, container extension, icon and category id of the item
 * at the bind-time index. It hands them to setMovieData rather than starting a new activity.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;

/**
 * Index fixed at bind time; later changes to the list can send a click to a different item.
 */
class RelatedMovieClickListener implements View.OnClickListener {

    /**
     * Supplies items, source and activity, all read through package-visible fields.
     */
    final RelatedMoviesAdapter adapter;
    final int position;

    RelatedMovieClickListener(RelatedMoviesAdapter adapter, int i){
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        int id = adapter.items.get(position).getStreamId();
        adapter.items.get(position).getName();
        String name = adapter.items.get(position).getName();
        // The fields go in setMovieData's order; a playlist item's category id is its playlist's.
        if (adapter.source != null && adapter.source.equalsIgnoreCase("playlist")) {

            adapter.activity.setMovieData(id, name, adapter.items.get(position).getStreamType(), adapter.items.get(position).getContainerExtension(), adapter.items.get(position).getStreamIcon(), adapter.items.get(position).getCategoryId());
        } else {

            // This call passes the same arguments as the playlist branch, so source does not
            // change what setMovieData receives.
            adapter.activity.setMovieData(id, name, adapter.items.get(position).getStreamType(), adapter.items.get(position).getContainerExtension(), adapter.items.get(position).getStreamIcon(), adapter.items.get(position).getCategoryId());
        }
    }
}
