package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.activities.MovieDetailActivity;
import com.garvilor.dsvodsmatersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the detail screen for a row. Movies go to MovieDetailActivity and every other stream type
 * goes to NewSeriesDetailActivity.
 */
class ItemClickListener implements View.OnClickListener {
    final SubCategoryAdapter3 adapter;
    final int position;
    final SubCategoryAdapter3.SubCategoryViewHolder holder;

    ItemClickListener(SubCategoryAdapter3 subCategoryAdapter3, int position2, SubCategoryAdapter3.SubCategoryViewHolder subCategoryViewHolder) {
        this.adapter = subCategoryAdapter3;
        this.position = position2;
        this.holder = subCategoryViewHolder;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // The type check reads the captured position, but the movie extras read
        // holder.getAdapterPosition(). If rows shift after binding, these can point at different
        // items.
        if (this.adapter.items.get(this.position).getStreamType().equalsIgnoreCase("movie")) {
            intent = new Intent(this.adapter.context, MovieDetailActivity.class);
            // The action "playlist" is set only on the movie intent.
            intent.setAction("playlist");
            intent.putExtra("streamId", adapter.items.get(holder.getAdapterPosition()).getMovieSeriesId());
            intent.putExtra("MovieName", adapter.items.get(holder.getAdapterPosition()).getName());
            intent.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
            intent.putExtra("ContainerExtension", adapter.items.get(holder.getAdapterPosition()).getContainerExtension());
            intent.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getMovieSeriesImage());
            adapter.context.startActivity(intent);
            return;
        }
        // intValue() unboxes the id, so a null id throws here, before the intent is built.
        int seriesId = this.adapter.items.get(this.position).getMovieSeriesId().intValue();
        String seriesname = adapter.items.get(this.position).getName();
        intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        // These extra keys are matched by string by the receiving activity, so a rename on either
        // side drops the value silently.
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", seriesname);
        intent.putExtra("plot", adapter.items.get(this.position).getPlot());
        intent.putExtra("genre", adapter.items.get(this.position).getGenre());
        intent.putExtra("cover", adapter.items.get(this.position).getMovieSeriesImage());
        intent.putExtra("cast", adapter.items.get(this.position).getCast());
        intent.putExtra("director", adapter.items.get(this.position).getDirector());
        intent.putExtra("rating", adapter.items.get(this.position).getRating());
        intent.putExtra("release_date", adapter.items.get(this.position).getReleaseDate());
        intent.putExtra("back_drop", adapter.items.get(this.position).getBackdropPath());
        intent.putExtra("youtube_trailer", adapter.items.get(this.position).getYoutubeTrailer());
        this.adapter.context.startActivity(intent);
    }
}
