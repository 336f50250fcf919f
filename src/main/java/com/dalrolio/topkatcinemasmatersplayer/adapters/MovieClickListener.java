/*
 * Opens the movie detail screen for a tapped card, copying the item's stream id, name, stream
 * type, container extension, icon URL and category id into intent extras.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.activities.MovieDetailActivity;

class MovieClickListener implements View.OnClickListener {
    final MovieAdapter adapter;
    final MovieAdapter.MovieHolder holder;

    MovieClickListener(MovieAdapter movieAdapter, MovieAdapter.MovieHolder movieHolder) {
        this.adapter = movieAdapter;
        this.holder = movieHolder;
    }

    public void onClick(View view) {
        // The holder's adapter position is read at tap time. After filtering has replaced items,
        // the lookup uses the list now shown rather than the one at bind time.
        int intValue = adapter.items.get(this.holder.getAdapterPosition()).getStreamId();
        String containerExtension = adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension();
        String movieName = adapter.items.get(this.holder.getAdapterPosition()).getName();
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        intent.putExtra("streamId", intValue);
        intent.putExtra("stream_type", adapter.items.get(this.holder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName", movieName);
        intent.putExtra("ContainerExtension", containerExtension);
        intent.putExtra("ImageUrl", adapter.items.get(this.holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.items.get(this.holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
