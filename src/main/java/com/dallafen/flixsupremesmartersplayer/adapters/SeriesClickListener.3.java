package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dallafen.flixsupremesmartersplayer.activities.NewSeriesDetailActivity;
import com.dallafen.flixsupremesmartersplayer.model.SeriesInfo;

/**
 * Opens the detail screen for the tapped series, passing its fields as intent extras.
 */
class SeriesClickListener implements View.OnClickListener {
    final SeriesListAdapter adapter;
    final SeriesListAdapter.SeriesViewHolder holder;
    final int position;


    SeriesClickListener(SeriesListAdapter adapter, SeriesListAdapter.SeriesViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Id, name and category come from the holder's current adapter position. The other extras
        // come from the position captured at bind time, so after the list changes without a rebind
        // they can come from a different item.
        int series_id = ((SeriesInfo) this.adapter.displayList.get(this.holder.getAdapterPosition())).getSeriesId();
        String name = ((SeriesInfo) this.adapter.displayList.get(this.holder.getAdapterPosition())).getName();
        Intent detailIntent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);

        // These extra keys are what NewSeriesDetailActivity reads, so renaming one here breaks
        // that screen.
        detailIntent.putExtra("series_id", series_id);
        detailIntent.putExtra("seriesname", name);
        detailIntent.putExtra("plot", ((SeriesInfo) this.adapter.displayList.get(position)).getPlot());
        detailIntent.putExtra("genre", ((SeriesInfo) this.adapter.displayList.get(position)).getGenre());
        detailIntent.putExtra("cover", ((SeriesInfo) this.adapter.displayList.get(position)).getCover());
        detailIntent.putExtra("cast", ((SeriesInfo) this.adapter.displayList.get(position)).getCast());
        detailIntent.putExtra("director", ((SeriesInfo) this.adapter.displayList.get(position)).getDirector());
        detailIntent.putExtra("rating", ((SeriesInfo) this.adapter.displayList.get(position)).getRating());
        detailIntent.putExtra("release_date", ((SeriesInfo) this.adapter.displayList.get(position)).getReleaseDate());
        detailIntent.putExtra("catid", ((SeriesInfo) this.adapter.displayList.get(this.holder.getAdapterPosition())).getCategoryId());
        detailIntent.putExtra("youtube_trailer", ((SeriesInfo) this.adapter.displayList.get(position)).getYoutubeTrailer());

        this.adapter.context.startActivity(detailIntent);

    }
}
