/*
 * Turns a tap on a favourite movie row into an explicit Intent for MovieDetailActivity and starts
 * it from the adapter's context. The listener keeps no state beyond the adapter and holder
 * references. It reads the adapter's movies list and context at click time, so both must already
 * be set by then.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.activities.MovieDetailActivity;

/**
 * Opens the movie detail screen for the row at the holder's current position.
 */
class FavMovieSubCatClickListener implements View.OnClickListener {
    /**
     * The adapter supplies both the movies list and the Context used to start the activity.
     */
    final FavMovieSubCatAdapter adapter;
    final FavMovieSubCatAdapter.MovieSubCatViewHolder holder;

    FavMovieSubCatClickListener(FavMovieSubCatAdapter favMovieSubCatAdapter, FavMovieSubCatAdapter.MovieSubCatViewHolder movieSubCatViewHolder) {
        this.adapter = favMovieSubCatAdapter;
        this.holder = movieSubCatViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The position is looked up again for each field; all of them assume the list is not
        // changed during this click.
        int intValue = this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamId();
        // getAdapterPosition returns NO_POSITION (-1) when the holder is no longer bound to an
        // item, and get(-1) would throw.
        String strContainerExtension = this.adapter.movies.get(this.holder.getAdapterPosition()).getContainerExtension();
        String strName = this.adapter.movies.get(this.holder.getAdapterPosition()).getName();
        Intent intent = new Intent(this.adapter.context, MovieDetailActivity.class);
        // The "favlist" action tells the detail screen it was opened from favourites.
        intent.setAction("favlist");
        // These extra keys must match the detail screen; renaming one here alone loses that value.
        intent.putExtra("streamId", intValue);
        // Stream type and icon are read inline instead of through locals. The values are the same
        // as long as the list does not change mid-click.
        intent.putExtra("stream_type", this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName", strName);
        intent.putExtra("ContainerExtension", strContainerExtension);
        intent.putExtra("ImageUrl", this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", this.adapter.movies.get(this.holder.getAdapterPosition()).getCategoryId());
        // adapter.context is the Context that starts the new screen.
        this.adapter.context.startActivity(intent);
    }
}
