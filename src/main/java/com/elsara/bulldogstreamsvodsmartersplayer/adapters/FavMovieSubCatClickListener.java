/*
 * Launches MovieDetailActivity when a favourite movie row is tapped. The adapter makes one
 * listener per holder. Each click reads the holder's current position in the adapter's movies list
 * and copies that item's id, name, type, extension, icon and category into intent extras.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.MovieDetailActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;

/**
 * Opens the movie detail screen for the tapped favourite, marked with the "favlist" action.
 */
class FavMovieSubCatClickListener implements View.OnClickListener {
    /**
     * Shared with the adapter: its movies list and context are read on every click, so changes to
     * the list between bind and tap are seen here.
     */
    final FavMovieSubCatAdapter adapter;
    final FavMovieSubCatAdapter.FavMovieViewHolder holder;

    FavMovieSubCatClickListener(FavMovieSubCatAdapter favMovieSubCatAdapter, FavMovieSubCatAdapter.FavMovieViewHolder movieViewHolder) {
        this.adapter = favMovieSubCatAdapter;
        this.holder = movieViewHolder;
    }

    @Override
    public void onClick(View view) {
        // Each lookup uses the position at click time; a click while the row is being removed can
        // give -1 and make get throw.
        int streamId = ((StreamItem) this.adapter.movies.get(holder.getAdapterPosition())).getStreamId();

        String containerExtension = ((StreamItem) this.adapter.movies.get(holder.getAdapterPosition())).getContainerExtension();
        String streamName = ((StreamItem) this.adapter.movies.get(holder.getAdapterPosition())).getName();

        // The intent is started from the adapter's context, and no new-task flag is set, so that
        // context must be one that can start an activity directly.
        Intent intent = new Intent(this.adapter.context, MovieDetailActivity.class);
        intent.setAction("favlist");
        // The extra keys must match what MovieDetailActivity reads; streamId is put in as the
        // item's boxed Integer.
        intent.putExtra("streamId", streamId);
        intent.putExtra("stream_type", ((StreamItem) this.adapter.movies.get(holder.getAdapterPosition())).getStreamType());
        intent.putExtra("MovieName", streamName);
        intent.putExtra("ContainerExtension", containerExtension);
        intent.putExtra("ImageUrl", ((StreamItem) this.adapter.movies.get(holder.getAdapterPosition())).getStreamIcon());
        intent.putExtra("catid", ((StreamItem) this.adapter.movies.get(holder.getAdapterPosition())).getCategoryId());

        this.adapter.context.startActivity(intent);
    }
}
