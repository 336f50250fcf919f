/*
 * Handles a tap on one movie row. It reads the movie at the position captured when the listener
 * was made and passes its id, name, stream type, container extension, icon and a category id to
 * the adapter's activity through setMovieParams. The category id is the playlist id when the
 * adapter's category is "playlist" in any letter case, and the ordinary category id otherwise.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.MovieDetailActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;

class MovieItemClickListener implements View.OnClickListener {
    final MovieAdapter adapter;
    final int position;

    MovieItemClickListener(MovieAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int streamid = adapter.movies.get(this.position).getStreamId();
        String containerextension = adapter.movies.get(this.position).getContainerExtension();
        String name = adapter.movies.get(this.position).getName();
        // A null category takes this branch. Only a case-insensitive match of "playlist" sends
        // getPlaylistCatId instead of getCategoryId.
        if (this.adapter.category == null || !this.adapter.category.equalsIgnoreCase("playlist")) {
            adapter.activity.setMovieParams(streamid, name,
                    adapter.movies.get(this.position).getStreamType(),
                    adapter.movies.get(this.position).getContainerExtension(),
                    adapter.movies.get(this.position).getStreamIcon(),
                    adapter.movies.get(this.position).getCategoryId());
        } else {
            adapter.activity.setMovieParams(streamid, name,
                    adapter.movies.get(this.position).getStreamType(),
                    adapter.movies.get(this.position).getContainerExtension(),
                    adapter.movies.get(this.position).getStreamIcon(),
                    adapter.movies.get(this.position).getPlaylistCatId());
        }
    }
}
