package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.MovieDetailActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.activities.NewSeriesDetailActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.model.PlaylistEntry;

/**
 * Tap handler that opens the movie or series detail screen for the entry at the bound position.
 */
class SubCategoryClickListener implements View.OnClickListener {
    final SubCategoryAdapter2.SubCategoryViewHolder holder;
    final int position;
    final SubCategoryAdapter2 adapter;

    SubCategoryClickListener(SubCategoryAdapter2 subCategoryAdapter2, int i, SubCategoryAdapter2.SubCategoryViewHolder subCategoryViewHolder) {
        this.adapter = subCategoryAdapter2;
        this.position = i;
        this.holder = subCategoryViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The stream type is taken from the captured position, but the movie extras below use the
        // holder's current adapter position.
        if (((PlaylistEntry) this.adapter.items.get(this.position)).getStreamType().equalsIgnoreCase("movie")) {
            Intent intent = new Intent(this.adapter.context, MovieDetailActivity.class);
            // The "playlist" action tells the detail screen it was opened from a playlist. The
            // extra key names must match what that screen reads.
            intent.setAction("playlist");
            intent.putExtra("streamId", ((PlaylistEntry) this.adapter.items.get(this.holder.getAdapterPosition())).getMovieSeriesId());
            intent.putExtra("MovieName", ((PlaylistEntry) this.adapter.items.get(this.holder.getAdapterPosition())).getName());
            intent.putExtra("stream_type", ((PlaylistEntry) this.adapter.items.get(this.holder.getAdapterPosition())).getStreamType());
            intent.putExtra("ContainerExtension", ((PlaylistEntry) this.adapter.items.get(this.holder.getAdapterPosition())).getContainerExtension());
            intent.putExtra("ImageUrl", ((PlaylistEntry) this.adapter.items.get(this.holder.getAdapterPosition())).getMovieSeriesImage());
            this.adapter.context.startActivity(intent);
            return;
        }
        // Series send the id as a primitive int plus the full set of metadata, because the series
        // screen is given all its details through extras.
        int intValue = ((PlaylistEntry) this.adapter.items.get(this.position)).getMovieSeriesId().intValue();
        String name = ((PlaylistEntry) this.adapter.items.get(this.position)).getName();
        Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        intent.putExtra("series_id", intValue);
        intent.putExtra("seriesname", name);
        intent.putExtra("plot", ((PlaylistEntry) this.adapter.items.get(this.position)).getPlot());
        intent.putExtra("genre", ((PlaylistEntry) this.adapter.items.get(this.position)).getGenre());
        intent.putExtra("cover", ((PlaylistEntry) this.adapter.items.get(this.position)).getMovieSeriesImage());
        intent.putExtra("cast", ((PlaylistEntry) this.adapter.items.get(this.position)).getCast());
        intent.putExtra("director", ((PlaylistEntry) this.adapter.items.get(this.position)).getDirector());
        intent.putExtra("rating", ((PlaylistEntry) this.adapter.items.get(this.position)).getRating());
        intent.putExtra("release_date", ((PlaylistEntry) this.adapter.items.get(this.position)).getReleaseDate());
        intent.putExtra("back_drop", ((PlaylistEntry) this.adapter.items.get(this.position)).getBackdropPath());
        intent.putExtra("youtube_trailer", ((PlaylistEntry) this.adapter.items.get(this.position)).getYoutubeTrailer());
        this.adapter.context.startActivity(intent);
    }
}
