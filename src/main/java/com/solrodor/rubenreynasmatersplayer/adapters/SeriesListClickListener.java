/*
 * Opens NewSeriesDetailActivity for a tapped PlaylistMovieAdapter row, copying the series id,
 * name, plot, genre, cover, cast, director, rating, release date, backdrop, trailer and category
 * id from the adapter's items into intent extras.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.NewSeriesDetailActivity;

class SeriesListClickListener implements View.OnClickListener {
    final PlaylistMovieAdapter adapter;
    final PlaylistMovieAdapter.PlaylistViewHolder holder;

    final int position;

    SeriesListClickListener(PlaylistMovieAdapter adapter, PlaylistMovieAdapter.PlaylistViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Every field comes from the row at the holder's current adapter position; a holder
        // without one (-1) is ignored.
        int pos = holder.getAdapterPosition();
        if (pos == -1) {
            return;
        }
        // Every value is read from the items list by the position checked above, so the extras all
        // describe one row.
        int mId = adapter.items.get(pos).getSeriesId();
        String mName = adapter.items.get(pos).getName();
        // Intent extras are looked up by their string keys, so each key here must match the one
        // the detail screen reads.
        Intent i = new Intent(adapter.context, NewSeriesDetailActivity.class);
        i.putExtra("series_id", mId);
        i.putExtra("seriesname", mName);
        i.putExtra("plot", adapter.items.get(pos).getPlot());
        i.putExtra("genre", adapter.items.get(pos).getGenre());
        i.putExtra("cover", adapter.items.get(pos).getCover());
        i.putExtra("cast", adapter.items.get(pos).getCast());
        i.putExtra("director", adapter.items.get(pos).getDirector());
        i.putExtra("rating", adapter.items.get(pos).getRating());
        i.putExtra("release_date", adapter.items.get(pos).getReleaseDate());
        i.putExtra("back_drop", adapter.items.get(pos).getBackdropPath());
        i.putExtra("youtube_trailer", adapter.items.get(pos).getYoutubeTrailer());
        i.putExtra("catid", adapter.items.get(pos).getCategoryId());
        adapter.context.startActivity(i);
    }
}
