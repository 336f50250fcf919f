package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.MovieDetailActivity;
import com.eldalia.enigma3vodsmartersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the detail screen for a tapped row, choosing the movie screen or the series screen by the
 * row's stream type.
 */
class StreamClickListener implements View.OnClickListener {
    final SubCategoryAdapter owner;
    final int position;
    final SubCategoryAdapter.SubCategoryItemHolder holder;

    /**
     * The position is fixed when the listener is made; the holder is kept so the movie branch can
     * read the holder's current adapter position.
     */
    StreamClickListener(SubCategoryAdapter subCategoryAdapter, int i, SubCategoryAdapter.SubCategoryItemHolder subCategoryItemHolder) {
        this.owner = subCategoryAdapter;
        this.position = i;
        this.holder = subCategoryItemHolder;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // The type check is case-insensitive, so "Movie" and "MOVIE" also go to the movie screen;
        // any other type, including a series, falls through below.
        if (owner.items.get(position).getStreamType().equalsIgnoreCase("movie")) {
            intent = new Intent(owner.context, MovieDetailActivity.class);
            intent.setAction("playlist");
            // These extras read the row at the holder's current adapter position, which can differ
            // from the fixed position checked above if the list changed after binding.
            intent.putExtra("streamId", owner.items.get(holder.getAdapterPosition()).getMovieSeriesId());
            intent.putExtra("MovieName", owner.items.get(holder.getAdapterPosition()).getName());
            intent.putExtra("stream_type", owner.items.get(holder.getAdapterPosition()).getStreamType());
            intent.putExtra("ContainerExtension", owner.items.get(holder.getAdapterPosition()).getContainerExtension());
            intent.putExtra("ImageUrl", owner.items.get(holder.getAdapterPosition()).getMovieSeriesImage());
            owner.context.startActivity(intent);
            return;
        }
        // The series branch reads every field from the fixed position captured when the listener
        // was made.
        int movieSeriesId = owner.items.get(position).getMovieSeriesId();
        String name = owner.items.get(position).getName();
        Intent intent2 = new Intent(owner.context, NewSeriesDetailActivity.class);
        intent2.putExtra("series_id", movieSeriesId);
        intent2.putExtra("seriesname", name);
        intent2.putExtra("plot", owner.items.get(position).getPlot());
        intent2.putExtra("genre", owner.items.get(position).getGenre());
        intent2.putExtra("cover", owner.items.get(position).getMovieSeriesImage());
        intent2.putExtra("cast", owner.items.get(position).getCast());
        intent2.putExtra("director", owner.items.get(position).getDirector());
        intent2.putExtra("rating", owner.items.get(position).getRating());
        intent2.putExtra("release_date", owner.items.get(position).getReleaseDate());
        intent2.putExtra("back_drop", owner.items.get(position).getBackdropPath());
        intent2.putExtra("youtube_trailer", owner.items.get(position).getYoutubeTrailer());
        owner.context.startActivity(intent2);
    }
}
