/*
 * Click handler for a series row of PlaylistAdapter. It looks up the tapped SeriesItem in the
 * adapter's items and starts NewSeriesDetailActivity with that item's fields as intent extras.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the series detail screen for the tapped row and passes its fields as intent extras.
 */
class PlaylistSeriesClickListener implements View.OnClickListener {
    final PlaylistAdapter adapter;
    final PlaylistAdapter.PlaylistViewHolder holder;
    /**
     * The bind position is stored, but onClick uses the holder's live adapter position instead.
     */
    final int position;

    PlaylistSeriesClickListener(PlaylistAdapter adapter, PlaylistAdapter.PlaylistViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Every extra comes from the holder's current adapter position, so they all describe the
        // tapped series; a tap while the row has no position is ignored.
        int pos = this.holder.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION. It is returned while a row is being removed, or after
        // the data has changed and layout has not yet run.
        if (pos == -1) {
            return;
        }
        int seriesid = this.adapter.items.get(pos).getSeriesId();
        String SeriesName = this.adapter.items.get(pos).getName();
        Intent i = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        // series_id is an int extra. The other keys carry their getters' values as they are.
        i.putExtra("series_id", seriesid);
        i.putExtra("seriesname", SeriesName);
        i.putExtra("plot", this.adapter.items.get(pos).getPlot());
        i.putExtra("genre", this.adapter.items.get(pos).getGenre());
        i.putExtra("cover", this.adapter.items.get(pos).getCover());
        i.putExtra("cast", this.adapter.items.get(pos).getCast());
        i.putExtra("director", this.adapter.items.get(pos).getDirector());
        i.putExtra("rating", this.adapter.items.get(pos).getRating());
        i.putExtra("release_date", this.adapter.items.get(pos).getReleaseDate());
        i.putExtra("back_drop", this.adapter.items.get(pos).getBackdropPath());
        i.putExtra("youtube_trailer", this.adapter.items.get(pos).getYoutubeTrailer());
        i.putExtra("catid", this.adapter.items.get(pos).getCategoryId());
        this.adapter.context.startActivity(i);
    }
}
