/*
 * Opens a detail screen when a list row is tapped. The listener reads the tapped SeriesItem from
 * the owning MovieListAdapter's items and uses that adapter's context to start the screen. A
 * stream type of "movie" opens MovieDetailActivity with the "playlist" action. Every other type
 * opens NewSeriesDetailActivity with the item's series details as extras. Items are looked up by
 * the holder's position at tap time, not by the position stored at construction.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.activities.MovieDetailActivity;
import com.belvirio.streambondmyrootsmartersplayer.activities.NewSeriesDetailActivity;

class ItemClickListener2 implements View.OnClickListener {
    final MovieListAdapter owner;
    final int position;
    final MovieListAdapter.ItemViewHolder holder;

    ItemClickListener2(MovieListAdapter owner, int position, MovieListAdapter.ItemViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The type and every extra are read from the holder's current adapter position, so they
        // refer to the same item even if the list changed since binding; a holder with no
        // position (-1) is ignored.
        int position = this.holder.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, which the holder reports while it is being removed or
        // while its data waits for a layout pass.
        if (position < 0) {
            return;
        }
        // The comparison ignores case, so "Movie" and "MOVIE" also open the movie screen; "series"
        // and every other value fall through to the series branch.
        if (this.owner.items.get(position).getStreamType().equalsIgnoreCase("movie")) {
            Intent detailIntent = new Intent(this.owner.context, MovieDetailActivity.class);
            // Tags this launch with the "playlist" action. The extras carry the id, name, type,
            // container extension and poster URL, each read again from the holder's position at
            // this moment.
            detailIntent.setAction("playlist");
            detailIntent.putExtra("streamId", this.owner.items.get(this.holder.getAdapterPosition()).getMovieSeriesId());
            detailIntent.putExtra("MovieName", this.owner.items.get(this.holder.getAdapterPosition()).getName());
            detailIntent.putExtra("stream_type", this.owner.items.get(this.holder.getAdapterPosition()).getStreamType());
            detailIntent.putExtra("ContainerExtension", this.owner.items.get(this.holder.getAdapterPosition()).getContainerExtension());
            detailIntent.putExtra("ImageUrl", this.owner.items.get(this.holder.getAdapterPosition()).getMovieSeriesImage());
            // Returning here stops a movie tap from also starting the series screen below.
            this.owner.context.startActivity(detailIntent);
            return;
        }
        // Series details are read from the same position and sent under the keys
        // NewSeriesDetailActivity expects, with the rating sent as "rating".
        int movie_id = this.owner.items.get(position).getMovieSeriesId();
        String movie_name = this.owner.items.get(position).getName();
        String movie_description = this.owner.items.get(position).getPlot();
        String movie_genre = this.owner.items.get(position).getGenre();
        String movie_image = this.owner.items.get(position).getMovieSeriesImage();
        String movie_cast = this.owner.items.get(position).getCast();
        String movie_director = this.owner.items.get(position).getDirector();
        String movie_age = this.owner.items.get(position).getRating();
        String movie_released_date = this.owner.items.get(position).getReleaseDate();
        String movie_back_drop_path = this.owner.items.get(position).getBackdropPath();
        String movie_youtube_trailer = this.owner.items.get(position).getYoutubeTrailer();
        Intent intent = new Intent(this.owner.context, NewSeriesDetailActivity.class);
        intent.putExtra("series_id", movie_id);
        intent.putExtra("seriesname", movie_name);
        intent.putExtra("plot", movie_description);
        intent.putExtra("genre", movie_genre);
        intent.putExtra("cover", movie_image);
        intent.putExtra("cast", movie_cast);
        intent.putExtra("director", movie_director);
        intent.putExtra("rating", movie_age);
        intent.putExtra("release_date", movie_released_date);
        intent.putExtra("back_drop", movie_back_drop_path);
        intent.putExtra("youtube_trailer", movie_youtube_trailer);
        this.owner.context.startActivity(intent);
    }
}
