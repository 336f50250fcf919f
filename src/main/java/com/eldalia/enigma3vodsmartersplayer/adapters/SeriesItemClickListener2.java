package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the series detail screen for the tapped row and passes its fields as intent extras.
 */
class SeriesItemClickListener2 implements View.OnClickListener {
    final PlaylistAdapter adapter;
    final PlaylistAdapter.PlaylistViewHolder holder;
    final int position;

    SeriesItemClickListener2(PlaylistAdapter adapter, PlaylistAdapter.PlaylistViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The series id, name and category id come from the holder's current adapter position,
        // while the other extras come from the position captured at bind time; after the list
        // changes, the two can point at different items.
        int seriesid = this.adapter.items.get(this.holder.getAdapterPosition()).getSeriesId();
        String SeriesName = this.adapter.items.get(this.holder.getAdapterPosition()).getName();
        Intent i = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        i.putExtra("series_id", seriesid);
        i.putExtra("seriesname", SeriesName);
        i.putExtra("plot", this.adapter.items.get(position).getPlot());
        i.putExtra("genre", this.adapter.items.get(position).getGenre());
        i.putExtra("cover", this.adapter.items.get(position).getCover());
        i.putExtra("cast", this.adapter.items.get(position).getCast());
        i.putExtra("director", this.adapter.items.get(position).getDirector());
        i.putExtra("rating", this.adapter.items.get(position).getRating());
        i.putExtra("release_date", this.adapter.items.get(position).getReleaseDate());
        i.putExtra("back_drop", this.adapter.items.get(position).getBackdropPath());
        i.putExtra("youtube_trailer", this.adapter.items.get(position).getYoutubeTrailer());
        i.putExtra("catid", this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryId());
        this.adapter.context.startActivity(i);
    }
}
