/*
 * Opens the series detail screen for a tapped row of FavPlaylistAdapter, copying that row's fields
 * into intent extras.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.briretix.goodflixsmartersplayer.activities.NewSeriesDetailActivity;

class SeriesDetailClickListener implements View.OnClickListener {
    final FavPlaylistAdapter adapter;
    /**
     * Fixed when the listener is built, so a tap fetches whatever row sits at this index at that
     * moment, even if rows have been removed since binding.
     */
    final int position;

    SeriesDetailClickListener(FavPlaylistAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Every extra reads the row again at the same fixed index.
        int seriesId = adapter.items.get(this.position).getSeriesId();
        String seriesName = adapter.items.get(this.position).getName();
        Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        // Keys are literal strings, mostly snake case, plus seriesname; any reader must use the
        // same spellings, and the backdrop path travels under back_drop.
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", seriesName);
        intent.putExtra("plot", adapter.items.get(this.position).getPlot());
        intent.putExtra("genre", adapter.items.get(this.position).getGenre());
        intent.putExtra("cover", adapter.items.get(this.position).getCover());
        intent.putExtra("cast", adapter.items.get(this.position).getCast());
        intent.putExtra("director", adapter.items.get(this.position).getDirector());
        intent.putExtra("rating", adapter.items.get(this.position).getRating());
        intent.putExtra("release_date", adapter.items.get(this.position).getReleaseDate());
        intent.putExtra("catid", adapter.items.get(this.position).getCategoryId());
        intent.putExtra("back_drop", adapter.items.get(this.position).getBackdropPath());
        intent.putExtra("youtube_trailer", adapter.items.get(this.position).getYoutubeTrailer());
        this.adapter.context.startActivity(intent);
    }
}
