package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dallafen.flixsupremesmartersplayer.activities.MovieDetailActivity;
import com.dallafen.flixsupremesmartersplayer.activities.NewSeriesDetailActivity;

/**
 * A tap opens movie details for stream type "movie" and series details for any other type,
 * including null.
 */
class MovieClickListener2 implements View.OnClickListener {
    final SubCategoryAdapter adapter;
    final int position;
    final SubCategoryAdapter.SubCategoryViewHolder holder;

    MovieClickListener2(SubCategoryAdapter SubCategoryAdapter, int i, SubCategoryAdapter.SubCategoryViewHolder subCategoryViewHolder) {
        this.adapter = SubCategoryAdapter;
        this.position = i;
        this.holder = subCategoryViewHolder;
    }

    public void onClick(View view) {
        // The stream type is read at the bind-time position, while the other fields use the
        // holder's current adapter position; the two match only while the list is unchanged.
        String isStreamType = this.adapter.items.get(this.position).getStreamType();
        int streamId = this.adapter.items.get(this.holder.getAdapterPosition()).getMovieSeriesId();
        String ContainerExtension2 = this.adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension();
        String MovieName1 = this.adapter.items.get(this.holder.getAdapterPosition()).getName();

        if (isStreamType == null || !isStreamType.equalsIgnoreCase("movie")) {
            Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
            intent.putExtra("series_id", streamId);
            intent.putExtra("seriesname", MovieName1);
            intent.putExtra("plot",  adapter.items.get(this.position).getPlot());
            intent.putExtra("genre",  adapter.items.get(this.position).getGenre());
            intent.putExtra("cover",  adapter.items.get(this.position).getMovieSeriesImage());
            intent.putExtra("cast",  adapter.items.get(this.position).getCast());
            intent.putExtra("director",  adapter.items.get(this.position).getDirector());
            intent.putExtra("rating",  adapter.items.get(this.position).getRating());
            intent.putExtra("release_date",  adapter.items.get(this.position).getReleaseDate());
            intent.putExtra("back_drop",  adapter.items.get(this.position).getBackdropPath());
            intent.putExtra("youtube_trailer",  adapter.items.get(this.position).getYoutubeTrailer());
            this.adapter.context.startActivity(intent);
            return;
        }
        Intent intent = new Intent(this.adapter.context, MovieDetailActivity.class);
        // The action "playlist" is set on the movie detail intent.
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
