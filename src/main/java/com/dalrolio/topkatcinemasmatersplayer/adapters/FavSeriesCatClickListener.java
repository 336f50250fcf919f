/*
 * Turns a tap on a favourite series row into an explicit Intent for NewSeriesDetailActivity. The
 * intent carries the series id, name and descriptive fields as extras. Unlike the holder-based
 * listeners, it reads the row from the index it was given at construction.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the series detail screen for the row captured when the click listener was bound.
 */
class FavSeriesCatClickListener implements View.OnClickListener {
    final FavSeriesCatAdapter adapter;
    /**
     * This position is fixed at bind time and never updated. If seriesList shrinks without a
     * rebind, get(position) throws IndexOutOfBoundsException.
     */
    final int position;

    FavSeriesCatClickListener(FavSeriesCatAdapter favSeriesCatAdapter, int position) {
        this.adapter = favSeriesCatAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The extra keys below must match what the detail screen reads; renaming one here alone
        // loses that value.
        int intValue = this.adapter.seriesList.get(this.position).getSeriesId();
        String strName = this.adapter.seriesList.get(this.position).getName();
        Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        // The series id is stored in an int local, so it goes into the Intent as an int extra. The
        // receiver must read it as an int.
        intent.putExtra("series_id", intValue);
        intent.putExtra("seriesname", strName);
        intent.putExtra("plot", this.adapter.seriesList.get(this.position).getPlot());
        intent.putExtra("genre", this.adapter.seriesList.get(this.position).getGenre());
        intent.putExtra("cover", this.adapter.seriesList.get(this.position).getCover());
        intent.putExtra("cast", this.adapter.seriesList.get(this.position).getCast());
        intent.putExtra("director", this.adapter.seriesList.get(this.position).getDirector());
        // Each extra is stored with the putExtra overload that matches the getter's compile-time
        // type, so the receiver must read each key with that same type.
        intent.putExtra("rating", this.adapter.seriesList.get(this.position).getRating());
        intent.putExtra("release_date", this.adapter.seriesList.get(this.position).getReleaseDate());
        // The category id is sent under "catid", the same key the movie click listener uses.
        intent.putExtra("catid", this.adapter.seriesList.get(this.position).getCategoryId());
        intent.putExtra("back_drop", this.adapter.seriesList.get(this.position).getBackdropPath());
        intent.putExtra("youtube_trailer", this.adapter.seriesList.get(this.position).getYoutubeTrailer());
        // The adapter's context starts the detail screen.
        this.adapter.context.startActivity(intent);
    }
}
