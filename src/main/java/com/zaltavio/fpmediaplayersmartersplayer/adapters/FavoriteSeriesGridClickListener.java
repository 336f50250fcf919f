/*
 * Opens NewSeriesDetailActivity when a grid card is tapped, filling the intent with the tapped
 * series' fields read from the adapter's displayedList. The row is found through the holder's
 * current adapter position, so the position stored at bind time is kept but not used.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the series detail screen for the tapped row, passing its fields as intent extras.
 */
class FavoriteSeriesGridClickListener implements View.OnClickListener {
    final FavoriteSeriesGridAdapter adapter;
    final FavoriteSeriesGridAdapter.MovieViewHolder holder;
    /**
     * Bind-time position; onClick shadows it with a local read from the holder.
     */
    final int position;

    FavoriteSeriesGridClickListener(FavoriteSeriesGridAdapter adapter, FavoriteSeriesGridAdapter.MovieViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Every field comes from the holder's current adapter position, so they stay together if
        // the list changed after binding; a holder with no position (-1) is ignored.
        int position = this.holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        // The position indexes displayedList, the list that is drawn, so the opened series is the
        // card that was tapped.
        int seriesd_id = this.adapter.displayedList.get(this.holder.getAdapterPosition()).getSeriesId();
        String seriesname = this.adapter.displayedList.get(this.holder.getAdapterPosition()).getName();
        Intent nextIntent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        // Extra keys here must match what NewSeriesDetailActivity reads.
        nextIntent.putExtra("series_id", seriesd_id);
        nextIntent.putExtra("seriesname", seriesname);
        nextIntent.putExtra("plot", this.adapter.displayedList.get(position).getPlot());
        nextIntent.putExtra("genre", this.adapter.displayedList.get(position).getGenre());
        nextIntent.putExtra("cover", this.adapter.displayedList.get(position).getCover());
        nextIntent.putExtra("cast", this.adapter.displayedList.get(position).getCast());
        nextIntent.putExtra("director", this.adapter.displayedList.get(position).getDirector());
        nextIntent.putExtra("rating", this.adapter.displayedList.get(position).getRating());
        nextIntent.putExtra("release_date", this.adapter.displayedList.get(position).getReleaseDate());
        // No back_drop extra is put on this path, so the detail screen receives no backdrop from
        // it.
        nextIntent.putExtra("catid", this.adapter.displayedList.get(this.holder.getAdapterPosition()).getCategoryId());
        nextIntent.putExtra("youtube_trailer", this.adapter.displayedList.get(position).getYoutubeTrailer());
        // Started from the adapter's context with no extra intent flags.
        this.adapter.context.startActivity(nextIntent);
    }
}
