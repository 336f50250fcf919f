/*
 * Opens the series detail screen when a row is tapped. It copies the tapped series' fields from
 * adapter.items into Intent extras under fixed string keys and starts the activity from the
 * adapter's context.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.activities.NewSeriesDetailActivity;

class MovieItemClickListener implements View.OnClickListener {
    final SeriesSubCategoryAdapter adapter;

    final SeriesSubCategoryAdapter.MovieViewHolder holder;

    final int position;

    MovieItemClickListener(final SeriesSubCategoryAdapter movieSubRVAdapter, final SeriesSubCategoryAdapter.MovieViewHolder movieViewHolder, final int position) {
        this.adapter = movieSubRVAdapter;
        this.holder = movieViewHolder;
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
        // The id and name are read once into locals. The other fields are read from the same row
        // as each extra is added.
        int sid = adapter.items.get(pos).getSeriesId();

        String sname = adapter.items.get(pos).getName();

        // Values are read at click time, so they reflect the list contents at that moment rather
        // than when the row was bound.
        Intent newDetailIntent = new Intent(adapter.context, NewSeriesDetailActivity.class);

        newDetailIntent.putExtra("series_id", sid);

        newDetailIntent.putExtra("seriesname", sname);

        newDetailIntent.putExtra("plot", adapter.items.get(pos).getPlot());

        newDetailIntent.putExtra("genre", adapter.items.get(pos).getGenre());

        newDetailIntent.putExtra("cover", adapter.items.get(pos).getCover());

        newDetailIntent.putExtra("cast", adapter.items.get(pos).getCast());

        newDetailIntent.putExtra("director", adapter.items.get(pos).getDirector());

        newDetailIntent.putExtra("rating", adapter.items.get(pos).getRating());

        newDetailIntent.putExtra("release_date", adapter.items.get(pos).getReleaseDate());

        newDetailIntent.putExtra("back_drop", adapter.items.get(pos).getBackdropPath());

        newDetailIntent.putExtra("youtube_trailer", adapter.items.get(pos).getYoutubeTrailer());

        newDetailIntent.putExtra("catid", adapter.items.get(pos).getCategoryId());

        // All extras are set before startActivity, since the Intent is handed over at this call.
        adapter.context.startActivity(newDetailIntent);
    }
}
