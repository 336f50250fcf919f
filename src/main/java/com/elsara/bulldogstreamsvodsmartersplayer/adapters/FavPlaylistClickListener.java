/*
 * Launches NewSeriesDetailActivity when a favourite series card is tapped. The adapter creates the
 * listener with the holder and its bind position. On a click the listener asks the holder for its
 * live position and reads that SeriesInfo from the adapter's items list. It then copies the
 * series' details, from id and name through trailer, into extras.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.NewSeriesDetailActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;

/**
 * Opens the series detail screen. It mixes the stored bind position with the live adapter position
 * when it reads fields.
 */
class FavPlaylistClickListener implements View.OnClickListener {

    final FavPlaylistAdapter adapter;
    final FavPlaylistAdapter.FavPlaylistViewHolder holder;
    /**
     * Bind-time index kept alongside the holder; onClick reads the holder's live position rather
     * than this value.
     */
    final int position;

    FavPlaylistClickListener(FavPlaylistAdapter favPlaylistAdapter, FavPlaylistAdapter.FavPlaylistViewHolder playlistViewHolder, int position) {
        this.adapter = favPlaylistAdapter;
        this.holder = playlistViewHolder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Every extra comes from the row's current position, so they all describe the tapped
        // series; a tap while the row has no position is ignored.
        int pos = holder.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, which the holder returns when it is no longer tied to a
        // row, for example during removal or before layout.
        if (pos == -1) {
            return;
        }
        int id = this.adapter.items.get(pos).getSeriesId();
        String title = this.adapter.items.get(pos).getName();

        Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        // The extra keys must match those NewSeriesDetailActivity reads.
        intent.putExtra("series_id", id);
        intent.putExtra("seriesname", title);
        intent.putExtra("plot", this.adapter.items.get(pos).getPlot());
        intent.putExtra("genre", this.adapter.items.get(pos).getGenre());
        intent.putExtra("cover", this.adapter.items.get(pos).getCover());
        intent.putExtra("cast", this.adapter.items.get(pos).getCast());
        intent.putExtra("director", this.adapter.items.get(pos).getDirector());
        intent.putExtra("rating", this.adapter.items.get(pos).getRating());
        intent.putExtra("release_date", this.adapter.items.get(pos).getReleaseDate());
        intent.putExtra("catid", this.adapter.items.get(pos).getCategoryId());
        intent.putExtra("youtube_trailer", this.adapter.items.get(pos).getYoutubeTrailer());
        this.adapter.context.startActivity(intent);
    }
}
