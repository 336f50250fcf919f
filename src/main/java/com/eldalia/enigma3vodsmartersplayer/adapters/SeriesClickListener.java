package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.NewSeriesDetailActivity;

/**
 * Plain-click twin of the long-press handler, with the same size check; for playlists the position
 * is captured at bind time and is not re-read. In the series list it opens the series detail
 * screen for the row at the holder's current adapter position.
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
            // Every extra uses the live adapter position, so they all describe the tapped series;
            // a tap while the row has no position is ignored.
            int pos = holder.getAdapterPosition();
            if (pos == -1) {
                return;
            }
            int streamId = adapter.items.get(pos).getSeriesId();
            String name = adapter.items.get(pos).getName();

            Intent it = new Intent(adapter.context, NewSeriesDetailActivity.class);
            it.putExtra("series_id", streamId);
            it.putExtra("seriesname", name);
            it.putExtra("plot", adapter.items.get(pos).getPlot());
            it.putExtra("genre", adapter.items.get(pos).getGenre());
            it.putExtra("cover", adapter.items.get(pos).getCover());
            it.putExtra("cast", adapter.items.get(pos).getCast());
            it.putExtra("director", adapter.items.get(pos).getDirector());
            it.putExtra("rating", adapter.items.get(pos).getRating());
            it.putExtra("release_date", adapter.items.get(pos).getReleaseDate());
            it.putExtra("catid", adapter.items.get(pos).getCategoryId());
            it.putExtra("youtube_trailer", adapter.items.get(pos).getYoutubeTrailer());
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
