/*
 * Click handler for one favourite movie row. On a tap it reads the item at the holder's current
 * position from the adapter's list, packs that item's fields into an intent and starts
 * MovieDetailActivity with the adapter's context.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.calvatec.flixpremieresmatersplayer.activities.MovieDetailActivity;

/**
 * Opens movie details for the row's current adapter position, read at click time rather than bind
 * time.
 */
class MovieFavClickListener implements View.OnClickListener {
    final MovieFavAdapter adapter;
    final MovieFavAdapter.MovieViewHolder holder;

    MovieFavClickListener(MovieFavAdapter adapter,MovieFavAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public void onClick(View view) {
        // While the row is being laid out, getAdapterPosition can return -1 (NO_POSITION), and
        // every items.get call in this method would then throw.
        int streamId = adapter.items.get(holder.getAdapterPosition()).getStreamId();
        String containerExtension = adapter.items.get(holder.getAdapterPosition()).getContainerExtension();
        String movieName = adapter.items.get(holder.getAdapterPosition()).getName();


        Intent movieIntent = new Intent(adapter.context, MovieDetailActivity.class);
        // The "favlist" action tells the detail screen it was opened from favourites; the extra
        // keys must match the ones that activity reads.
        movieIntent.setAction("favlist");
        // streamId is stored as an int extra, so the receiving screen must read it back with
        // getIntExtra under the same key.
        movieIntent.putExtra("streamId", streamId);
        movieIntent.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
        movieIntent.putExtra("MovieName", movieName);
        movieIntent.putExtra("ContainerExtension", containerExtension);
        movieIntent.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getStreamIcon());
        // Each line calls getAdapterPosition again, so all the values come from one row only as
        // long as the list does not change during the click.
        movieIntent.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getCategoryId());


        adapter.context.startActivity(movieIntent);


    }
}
