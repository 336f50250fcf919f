/*
 * A tap handler for a favourite movie row that opens MovieDetailActivity with that movie's id,
 * name, type, extension, icon and category as extras.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.MovieDetailActivity;
import com.solrodor.rubenreynasmatersplayer.models.LiveStream;

/**
 * Opens the movie detail screen for the tapped favourite row.
 */
class FavMovieRowClickListener implements View.OnClickListener {
    final FavMovieAdapter adapter;
    final FavMovieAdapter.MovieViewHolder holder;

    FavMovieRowClickListener(FavMovieAdapter adapter, FavMovieAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // The position is read at tap time, so the extras describe the row currently shown in this
        // holder rather than the one bound earlier.
        Intent i = new Intent(this.adapter.context, MovieDetailActivity.class);
        // The "favlist" action marks that the detail screen was opened from the favourites list.
        i.setAction("favlist");
        // Every extra calls getAdapterPosition again; a holder that is no longer bound gives -1,
        // which the list's get rejects with an exception.
        i.putExtra("streamId", this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamId());
        i.putExtra("MovieName", this.adapter.movies.get(this.holder.getAdapterPosition()).getName());
        i.putExtra("stream_type", this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamType());
        i.putExtra("ContainerExtension", this.adapter.movies.get(this.holder.getAdapterPosition()).getContainerExtension());
        i.putExtra("ImageUrl", this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamIcon());
        i.putExtra("catid", this.adapter.movies.get(this.holder.getAdapterPosition()).getCategoryId());
        // The Intent already holds every extra when the detail screen starts, so a later change to
        // the list does not alter what that screen receives.
        this.adapter.context.startActivity(i);
    }
}
