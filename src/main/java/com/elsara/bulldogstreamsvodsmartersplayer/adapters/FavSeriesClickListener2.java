package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.NewSeriesDetailActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;

/**
 * Opens the series detail screen. It mixes the stored bind position with the live adapter position
 * when it reads fields.
 */
class FavSeriesClickListener2 implements View.OnClickListener {

    final FavPlaylistAdapter adapter;
    final FavPlaylistAdapter.FavPlaylistViewHolder holder;
    final int position;

    FavSeriesClickListener2(FavPlaylistAdapter favPlaylistAdapter, FavPlaylistAdapter.FavPlaylistViewHolder playlistViewHolder, int i) {
        this.adapter = favPlaylistAdapter;
        this.holder = playlistViewHolder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The id, name and category come from the row's current position, but plot, genre, cover
        // and the other details come from the stored position; after the list shifts, they can
        // describe different series.
        int id = ((SeriesInfo) this.adapter.items.get(holder.getAdapterPosition())).getSeriesId();
        String title = ((SeriesInfo) this.adapter.items.get(holder.getAdapterPosition())).getName();

        Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        // The extra keys must match those NewSeriesDetailActivity reads.
        intent.putExtra("series_id", id);
        intent.putExtra("seriesname", title);
        intent.putExtra("plot", ((SeriesInfo) this.adapter.items.get(position)).getPlot());
        intent.putExtra("genre", ((SeriesInfo) this.adapter.items.get(position)).getGenre());
        intent.putExtra("cover", ((SeriesInfo) this.adapter.items.get(position)).getCover());
        intent.putExtra("cast", ((SeriesInfo) this.adapter.items.get(position)).getCast());
        intent.putExtra("director", ((SeriesInfo) this.adapter.items.get(position)).getDirector());
        intent.putExtra("rating", ((SeriesInfo) this.adapter.items.get(position)).getRating());
        intent.putExtra("release_date", ((SeriesInfo) this.adapter.items.get(position)).getReleaseDate());
        intent.putExtra("catid", ((SeriesInfo) this.adapter.items.get(holder.getAdapterPosition())).getCategoryId());
        intent.putExtra("youtube_trailer", ((SeriesInfo) this.adapter.items.get(position)).getYoutubeTrailer());
        this.adapter.context.startActivity(intent);
    }
}
