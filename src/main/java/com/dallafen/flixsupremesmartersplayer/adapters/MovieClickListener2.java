/*
 * Tap handler for a SubCategoryAdapter card: it reads the tapped item and starts a detail screen
 * with the item's fields as intent extras. Any stream type other than "movie" (compared
 * case-insensitively), including null, goes to NewSeriesDetailActivity. A movie goes to
 * MovieDetailActivity with the action "playlist".
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dallafen.flixsupremesmartersplayer.activities.MovieDetailActivity;
import com.dallafen.flixsupremesmartersplayer.activities.NewSeriesDetailActivity;

class MovieClickListener2 implements View.OnClickListener {
    final SubCategoryAdapter adapter;
    /**
     * This is the index at bind time. In onClick a local variable of the same name, holding the
     * holder's current adapter position, shadows it, so every lookup there uses the live position.
     */
    final int position;
    final SubCategoryAdapter.SubCategoryViewHolder holder;

    MovieClickListener2(SubCategoryAdapter SubCategoryAdapter, int position, SubCategoryAdapter.SubCategoryViewHolder subCategoryViewHolder) {
        this.adapter = SubCategoryAdapter;
        this.position = position;
        this.holder = subCategoryViewHolder;
    }

    public void onClick(View view) {
        // Every field is read at the holder's current adapter position; -1, while a layout update
        // is pending, ignores the tap.
        int position = this.holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        String isStreamType = this.adapter.items.get(position).getStreamType();
        int streamId = this.adapter.items.get(this.holder.getAdapterPosition()).getMovieSeriesId();
        String ContainerExtension2 = this.adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension();
        String MovieName1 = this.adapter.items.get(this.holder.getAdapterPosition()).getName();

        // For example, "Movie" or "MOVIE" matches and reaches the movie branch, while "series", ""
        // or null take the series branch.
        if (isStreamType == null || !isStreamType.equalsIgnoreCase("movie")) {
            // The series branch sends the item id as "series_id" together with descriptive fields:
            // plot, genre, cover image, cast, director, rating, release date, backdrop and
            // trailer. The container extension and playlist category id are not sent.
            Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
            intent.putExtra("series_id", streamId);
            intent.putExtra("seriesname", MovieName1);
            intent.putExtra("plot",  adapter.items.get(position).getPlot());
            intent.putExtra("genre",  adapter.items.get(position).getGenre());
            intent.putExtra("cover",  adapter.items.get(position).getMovieSeriesImage());
            intent.putExtra("cast",  adapter.items.get(position).getCast());
            intent.putExtra("director",  adapter.items.get(position).getDirector());
            intent.putExtra("rating",  adapter.items.get(position).getRating());
            intent.putExtra("release_date",  adapter.items.get(position).getReleaseDate());
            intent.putExtra("back_drop",  adapter.items.get(position).getBackdropPath());
            intent.putExtra("youtube_trailer",  adapter.items.get(position).getYoutubeTrailer());
            this.adapter.context.startActivity(intent);
            // This return keeps the movie intent below from also being launched for a series.
            return;
        }
        Intent intent = new Intent(this.adapter.context, MovieDetailActivity.class);
        // Only the movie intent carries an action. Its extras are the stream id, stream type,
        // name, container extension, image and playlist category id.
        intent.setAction("playlist");
        intent.putExtra("streamId", streamId);
        intent.putExtra("stream_type", this.adapter.items.get(this.holder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName", MovieName1);
        intent.putExtra("ContainerExtension", ContainerExtension2);
        intent.putExtra("ImageUrl", this.adapter.items.get(this.holder.getAdapterPosition()).getMovieSeriesImage());
        intent.putExtra("catid", this.adapter.items.get(this.holder.getAdapterPosition()).getPlaylistCatId());

        this.adapter.context.startActivity(intent);
    }
}
