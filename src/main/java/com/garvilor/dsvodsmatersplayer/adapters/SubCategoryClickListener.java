/*
 * Opens the detail screen for a tapped playlist item. Movie items start MovieDetailActivity; every
 * other stream type, including a null one, starts NewSeriesDetailActivity. Each screen gets its
 * own set of intent extras.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.activities.MovieDetailActivity;
import com.garvilor.dsvodsmatersplayer.activities.NewSeriesDetailActivity;

class SubCategoryClickListener implements View.OnClickListener {
    final SubCategoryAdapter2 adapter;
    final int position;
    final SubCategoryAdapter2.SubCategoryViewHolder holder;

    SubCategoryClickListener(SubCategoryAdapter2 adapter, int position, SubCategoryAdapter2.SubCategoryViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Every field comes from the row at the holder's current adapter position; a holder
        // without one (-1) is ignored.
        int pos = holder.getAdapterPosition();
        // Skipping the tap prevents items.get(-1) from throwing when the holder is detached or its
        // removal is still pending.
        if (pos == -1) {
            return;
        }
        String streamType = adapter.items.get(pos).getStreamType();
        int movieSeriesId = adapter.items.get(pos).getMovieSeriesId();
        String containerExtension = adapter.items.get(pos).getContainerExtension();
        String name = adapter.items.get(pos).getName();


        // The null check comes first, so a missing stream type goes to the series screen instead
        // of throwing; the match ignores case, so "Movie" also counts as a movie.
        if (streamType != null && streamType.equalsIgnoreCase("movie")) {
            Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
            // The action string and extra keys are what the receiving activity finds in its
            // intent, so renaming any of them changes what that screen receives.
            intent.setAction("playlist");
            // For movies the shared id is sent as "streamId", and the playlist category id is
            // added as "catid".
            intent.putExtra("streamId", movieSeriesId);
            intent.putExtra("stream_type", adapter.items.get(pos).getStreamType());
            intent.putExtra("MovieName", name);
            intent.putExtra("ContainerExtension", containerExtension);
            intent.putExtra("ImageUrl", adapter.items.get(pos).getMovieSeriesImage());
            intent.putExtra("catid", adapter.items.get(pos).getPlaylistCatId());

            adapter.context.startActivity(intent);
        } else {
            Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
            // For series the same id is sent as "series_id", along with the descriptive fields
            // that the movie branch leaves out.
            intent.putExtra("series_id", movieSeriesId);
            intent.putExtra("seriesname", name);
            intent.putExtra("plot", adapter.items.get(pos).getPlot());
            intent.putExtra("genre", adapter.items.get(pos).getGenre());
            intent.putExtra("cover", adapter.items.get(pos).getMovieSeriesImage());
            intent.putExtra("cast", adapter.items.get(pos).getCast());
            intent.putExtra("director", adapter.items.get(pos).getDirector());
            intent.putExtra("rating", adapter.items.get(pos).getRating());
            intent.putExtra("release_date", adapter.items.get(pos).getReleaseDate());
            intent.putExtra("back_drop", adapter.items.get(pos).getBackdropPath());
            intent.putExtra("youtube_trailer", adapter.items.get(pos).getYoutubeTrailer());
            adapter.context.startActivity(intent);
        }
    }
}
