/*
 * Opens a detail screen for a tapped SubCategoryAdapter3 row, reading every value from
 * adapter.items at the holder's current adapter position. A stream type equal to "movie" ignoring
 * case starts MovieDetailActivity with action "playlist" and basic stream extras. Any other type
 * starts NewSeriesDetailActivity with the series id and its full metadata.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.activities.MovieDetailActivity;
import com.garvilor.dsvodsmatersplayer.activities.NewSeriesDetailActivity;

class ItemClickListener implements View.OnClickListener {
    final SubCategoryAdapter3 adapter;
    final int position;
    final SubCategoryAdapter3.SubCategoryViewHolder holder;

    ItemClickListener(SubCategoryAdapter3 subCategoryAdapter3, int position, SubCategoryAdapter3.SubCategoryViewHolder subCategoryViewHolder) {
        this.adapter = subCategoryAdapter3;
        this.position = position;
        this.holder = subCategoryViewHolder;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Every field comes from the row at the holder's current adapter position; a holder
        // without one (-1) is ignored.
        int pos = holder.getAdapterPosition();
        if (pos == -1) {
            return;
        }
        // Case choice: "MOVIE" or "movie" opens the movie screen, and anything else, such as
        // "series", opens the series screen.
        if (this.adapter.items.get(pos).getStreamType().equalsIgnoreCase("movie")) {
            intent = new Intent(this.adapter.context, MovieDetailActivity.class);
            intent.setAction("playlist");
            // The movie screen reads the id under "streamId", while the series screen below uses
            // "series_id".
            intent.putExtra("streamId", adapter.items.get(pos).getMovieSeriesId());
            intent.putExtra("MovieName", adapter.items.get(pos).getName());
            intent.putExtra("stream_type", adapter.items.get(pos).getStreamType());
            intent.putExtra("ContainerExtension", adapter.items.get(pos).getContainerExtension());
            intent.putExtra("ImageUrl", adapter.items.get(pos).getMovieSeriesImage());
            adapter.context.startActivity(intent);
            return;
        }
        // The id is unboxed to an int before it goes into the series intent.
        int seriesId = this.adapter.items.get(pos).getMovieSeriesId().intValue();
        String seriesname = adapter.items.get(pos).getName();
        intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", seriesname);
        intent.putExtra("plot", adapter.items.get(pos).getPlot());
        intent.putExtra("genre", adapter.items.get(pos).getGenre());
        intent.putExtra("cover", adapter.items.get(pos).getMovieSeriesImage());
        intent.putExtra("cast", adapter.items.get(pos).getCast());
        intent.putExtra("director", adapter.items.get(pos).getDirector());
        intent.putExtra("rating", adapter.items.get(pos).getRating());
        intent.putExtra("release_date", adapter.items.get(pos).getReleaseDate());
        intent.putExtra("back_drop", adapter.items.get(pos).getBackdropPath());
        intent.putExtra("youtube_trailer", adapter.items.get(pos).getYoutubeTrailer());
        this.adapter.context.startActivity(intent);
    }
}
