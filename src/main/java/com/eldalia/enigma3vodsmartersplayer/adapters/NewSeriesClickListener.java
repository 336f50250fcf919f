/*
 * Opens NewSeriesDetailActivity for a tapped favourite series. Each field of the item at the
 * stored position is put into the Intent as an extra under a fixed key, and the activity is
 * started from the adapter's context.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.NewSeriesDetailActivity;

class NewSeriesClickListener implements View.OnClickListener {
    final FavoriteSeriesAdapter adapter;
    final int position;

    /**
     * The position is the one recorded when the row was bound, not the holder's current position.
     */
    NewSeriesClickListener(FavoriteSeriesAdapter adapter,int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int seriesId = adapter.items.get(position).getSeriesId();
        String title=adapter.items.get(position).getName();
        Intent seriesIntent= new Intent(adapter.context, NewSeriesDetailActivity.class);
        // These extra keys form the contract with the detail screen. Renaming any of them here
        // means the receiving side must read the new key.
        seriesIntent.putExtra("series_id",seriesId);
        seriesIntent.putExtra("seriesname",title);
        seriesIntent.putExtra("plot",adapter.items.get(position).getPlot());
        seriesIntent.putExtra("genre",adapter.items.get(position).getGenre());
        seriesIntent.putExtra("cover",adapter.items.get(position).getCover());
        seriesIntent.putExtra("cast",adapter.items.get(position).getCast());
        seriesIntent.putExtra("director",adapter.items.get(position).getDirector());
        seriesIntent.putExtra("rating", adapter.items.get(position).getRating());
        seriesIntent.putExtra("release_date",adapter.items.get(position).getReleaseDate());
        // The category id is passed under the key "catid".
        seriesIntent.putExtra("catid",adapter.items.get(position).getCategoryId());
        seriesIntent.putExtra("back_drop",adapter.items.get(position).getBackdropPath());
        seriesIntent.putExtra("youtube_trailer",adapter.items.get(position).getYoutubeTrailer());
        adapter.context.startActivity(seriesIntent);
    }
}
