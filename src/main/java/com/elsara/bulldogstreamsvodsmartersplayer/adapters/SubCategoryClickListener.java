/*
 * Opens a detail screen when a row of SubCategoryAdapter2 is tapped. Movie entries go to
 * MovieDetailActivity with the "playlist" action and five extras, and all other entries go to
 * NewSeriesDetailActivity with the series id, name and descriptive fields. The data is read from
 * the adapter's items list at tap time.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.MovieDetailActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.activities.NewSeriesDetailActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.model.PlaylistEntry;

/**
 * Tap handler that opens the movie or series detail screen for the entry at the holder's current
 * adapter position.
 */
class SubCategoryClickListener implements View.OnClickListener {
    final SubCategoryAdapter2.SubCategoryViewHolder holder;
    final int position;
    final SubCategoryAdapter2 adapter;

    SubCategoryClickListener(SubCategoryAdapter2 subCategoryAdapter2, int position, SubCategoryAdapter2.SubCategoryViewHolder subCategoryViewHolder) {
        this.adapter = subCategoryAdapter2;
        this.position = position;
        this.holder = subCategoryViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The stream type and every extra are read at the holder's current adapter position, so
        // they all describe the tapped entry; a tap while the row has no position is ignored.
        int pos = this.holder.getAdapterPosition();
        // -1 is RecyclerView's no-position value, returned while the row is being removed or has
        // not been laid out yet; indexing items with it would throw.
        if (pos == -1) {
            return;
        }
        // The "movie" test ignores case, and any other stream type, including one that is neither
        // movie nor series, takes the series branch.
        if (this.adapter.items.get(pos).getStreamType().equalsIgnoreCase("movie")) {
            Intent intent = new Intent(this.adapter.context, MovieDetailActivity.class);
            intent.setAction("playlist");
            // The boxed id selects Intent's Serializable putExtra overload, while the series
            // branch below stores an int extra, so the type of the id extra differs between the
            // two screens.
            intent.putExtra("streamId", this.adapter.items.get(pos).getMovieSeriesId());
            intent.putExtra("MovieName", this.adapter.items.get(pos).getName());
            intent.putExtra("stream_type", this.adapter.items.get(pos).getStreamType());
            intent.putExtra("ContainerExtension", this.adapter.items.get(pos).getContainerExtension());
            intent.putExtra("ImageUrl", this.adapter.items.get(pos).getMovieSeriesImage());
            this.adapter.context.startActivity(intent);
            return;
        }
        // intValue unboxes the id, so "series_id" is put as an int extra.
        int intValue = this.adapter.items.get(pos).getMovieSeriesId().intValue();
        String name = this.adapter.items.get(pos).getName();
        Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        intent.putExtra("series_id", intValue);
        intent.putExtra("seriesname", name);
        intent.putExtra("plot", this.adapter.items.get(pos).getPlot());
        intent.putExtra("genre", this.adapter.items.get(pos).getGenre());
        intent.putExtra("cover", this.adapter.items.get(pos).getMovieSeriesImage());
        intent.putExtra("cast", this.adapter.items.get(pos).getCast());
        intent.putExtra("director", this.adapter.items.get(pos).getDirector());
        intent.putExtra("rating", this.adapter.items.get(pos).getRating());
        intent.putExtra("release_date", this.adapter.items.get(pos).getReleaseDate());
        intent.putExtra("back_drop", this.adapter.items.get(pos).getBackdropPath());
        intent.putExtra("youtube_trailer", this.adapter.items.get(pos).getYoutubeTrailer());
        this.adapter.context.startActivity(intent);
    }
}
