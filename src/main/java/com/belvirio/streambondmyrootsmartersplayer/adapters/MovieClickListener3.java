/*
 * Handles a tap on one related-movie row by reading the LiveStream at the bound position and
 * passing its stream id, name, type, container extension, icon and a category id to the adapter's
 * activity through setMovieParams.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;

class MovieClickListener3 implements View.OnClickListener {
    final RelatedMoviesAdapter adapter;
    final int position;

    MovieClickListener3(RelatedMoviesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        int streamId = (adapter.items.get(position)).getStreamId();
        String mExtension = (adapter.items.get(position)).getContainerExtension();
        String movieName = (adapter.items.get(position)).getName();
        // Only a type equal to "playlist", ignoring case, sends the playlist category id. A null
        // type or any other type sends the regular category id, so the last two branches make the
        // same call.
        if (adapter.type != null) {
            if (adapter.type.equalsIgnoreCase("playlist")) {
                adapter.activity.setMovieParams(streamId, movieName, (adapter.items.get(position)).getStreamType(), (adapter.items.get(position)).getContainerExtension(), (adapter.items.get(position)).getStreamIcon(), (adapter.items.get(position)).getPlaylistCatId());
            } else {
                adapter.activity.setMovieParams(streamId, movieName, (adapter.items.get(position)).getStreamType(), (adapter.items.get(position)).getContainerExtension(), (adapter.items.get(position)).getStreamIcon(), (adapter.items.get(position)).getCategoryId());
            }
        } else {
            adapter.activity.setMovieParams(streamId, movieName, (adapter.items.get(position)).getStreamType(), (adapter.items.get(position)).getContainerExtension(), (adapter.items.get(position)).getStreamIcon(), (adapter.items.get(position)).getCategoryId());
        }

    }
}
