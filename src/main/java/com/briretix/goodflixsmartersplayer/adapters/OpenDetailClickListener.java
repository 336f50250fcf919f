/*
 * Opens the detail screen for a tapped SubCategoryAdapter2 row, choosing the activity by the
 * stream type of the item at the holder's current position. Movies go to MovieDetailActivity with
 * the "playlist" action and five extras. Every other type goes to NewSeriesDetailActivity with the
 * series id, name and full metadata. The extra keys are the names the receiving activities look
 * values up by, so changing a key here must be matched where it is read.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.briretix.goodflixsmartersplayer.activities.MovieDetailActivity;
import com.briretix.goodflixsmartersplayer.activities.NewSeriesDetailActivity;

class OpenDetailClickListener implements View.OnClickListener {
    final SubCategoryAdapter2.SubCategoryViewHolder holder;
    final int position;
    final SubCategoryAdapter2 adapter;

    OpenDetailClickListener(SubCategoryAdapter2 adapter, int position, SubCategoryAdapter2.SubCategoryViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The type and all extras are read from the current adapter position, which is -1 while
        // a layout update is pending.
        int position = this.holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        // Only the exact text "movie", ignoring case, selects the movie screen; any other value,
        // including "series", falls to the series branch.
        if (this.adapter.items.get(position).getStreamType().equalsIgnoreCase("movie")) {
            Intent intent = new Intent(this.adapter.context, MovieDetailActivity.class);
            // Sets the intent action to "playlist", which the receiving activity can read through
            // getAction.
            intent.setAction("playlist");
            intent.putExtra("streamId", this.adapter.items
                    .get(this.holder.getAdapterPosition()).getMovieSeriesId());
            intent.putExtra("MovieName", this.adapter.items
                    .get(this.holder.getAdapterPosition()).getName());
            intent.putExtra("stream_type", this.adapter.items
                    .get(this.holder.getAdapterPosition()).getStreamType());
            intent.putExtra("ContainerExtension", this.adapter.items
                    .get(this.holder.getAdapterPosition()).getContainerExtension());
            intent.putExtra("ImageUrl", this.adapter.items
                    .get(this.holder.getAdapterPosition()).getMovieSeriesImage());
            adapter.context.startActivity(intent);
        } else {
            // Series extras are all read from the current adapter position.
            int seriesId = this.adapter.items.get(position).getMovieSeriesId();
            String seriessName = this.adapter.items.get(position).getName();
            // Unlike the movie intent, this one sets no action.
            Intent seriesintent = new Intent(adapter.context, NewSeriesDetailActivity.class);
            seriesintent.putExtra("series_id", seriesId);
            seriesintent.putExtra("seriesname", seriessName);
            seriesintent.putExtra("plot", adapter.items.get(position).getPlot());
            seriesintent.putExtra("genre", adapter.items.get(position).getGenre());
            seriesintent.putExtra("cover", adapter.items.get(position).getMovieSeriesImage());
            seriesintent.putExtra("cast", adapter.items.get(position).getCast());
            seriesintent.putExtra("director", adapter.items.get(position).getDirector());
            seriesintent.putExtra("rating", adapter.items.get(position).getRating());
            seriesintent.putExtra("release_date", adapter.items.get(position).getReleaseDate());
            seriesintent.putExtra("back_drop", adapter.items.get(position).getBackdropPath());
            seriesintent.putExtra("youtube_trailer", adapter.items.get(position).getYoutubeTrailer());

            adapter.context.startActivity(seriesintent);
        }
    }
}
