package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.NewSeriesDetailActivity;

/**
 * Plain-click twin of the long-press handler, with the same size check. The position is captured
 * at bind time and is not re-read. In the series list it opens the series detail screen for the
 * tapped row.
 */
class SeriesClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter manager;
    final int position;
    final SeriesAdapter2 adapter;
    final SeriesAdapter2.StreamViewHolder holder;

    SeriesClickListener(PlaylistCategoryAdapter manager, int position) {
        this.manager = manager;
        this.position = position;
        this.adapter = null;
        this.holder = null;
    }

    SeriesClickListener(SeriesAdapter2 adapter, SeriesAdapter2.StreamViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.manager = null;
    }

    @Override
    public void onClick(View view) {
        if (adapter != null) {
            // Id, name and category use the live adapter position; the other extras use the position
            // captured at bind time.
            int streamId = adapter.items.get(holder.getAdapterPosition()).getSeriesId();
            String name = adapter.items.get(holder.getAdapterPosition()).getName();

            Intent it = new Intent(adapter.context, NewSeriesDetailActivity.class);
            it.putExtra("series_id", streamId);
            it.putExtra("seriesname", name);
            it.putExtra("plot", adapter.items.get(position).getPlot());
            it.putExtra("genre", adapter.items.get(position).getGenre());
            it.putExtra("cover", adapter.items.get(position).getCover());
            it.putExtra("cast", adapter.items.get(position).getCast());
            it.putExtra("director", adapter.items.get(position).getDirector());
            it.putExtra("rating", adapter.items.get(position).getRating());
            it.putExtra("release_date", adapter.items.get(position).getReleaseDate());
            it.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getCategoryId());
            it.putExtra("youtube_trailer", adapter.items.get(position).getYoutubeTrailer());
            adapter.context.startActivity(it);
            return;
        }
        if ((manager.context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            manager.showOptionsDialog(manager.playlists.get(position).getCategoryId(), manager.playlists.get(position).getCategoryName());
        } else {
            manager.showOptionsSheet(manager.playlists.get(position)
                    .getCategoryId(), manager.playlists.get(position).getCategoryName());
        }
    }
}
