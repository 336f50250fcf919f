package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.MovieDetailActivity;

/**
 * Opens the detail screen for the tapped movie, copying its id, type, name, extension, icon URL
 * and category into the intent.
 */
class MovieClickListener implements View.OnClickListener {
    final MovieListAdapter.MovieViewHolder holder;
    final MovieListAdapter adapter;

    MovieClickListener(MovieListAdapter m, MovieListAdapter.MovieViewHolder h) {
        adapter = m;
        holder = h;
    }

    @Override
    public void onClick(View v) {
        // Position is resolved on click; a holder already removed from the list gives -1 and
        // throws.
        int streamId = adapter.displayed.get(holder.getAdapterPosition()).getStreamId();
        String containerExtension = adapter.displayed.get(holder.getAdapterPosition()).getContainerExtension();
        String MovieName = adapter.displayed.get(holder.getAdapterPosition()).getName();

        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        // Extra keys must match what the detail activity reads, including their mixed casing.
        intent.putExtra("streamId", streamId);
        intent.putExtra("stream_type", adapter.displayed.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName", MovieName);
        intent.putExtra("ContainerExtension", containerExtension);
        intent.putExtra("ImageUrl", adapter.displayed.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.displayed.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
