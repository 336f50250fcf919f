/*
 * Tap handler for a playlist row: it reads the tapped SeriesInfo from the adapter's items list and
 * starts a detail screen with the adapter's context. Entries whose stream type is "movie",
 * ignoring case, open MovieDetailActivity with action "playlist" and the id, name, extension,
 * image and playlist category id. Every other type, including a null type, opens
 * NewSeriesDetailActivity with the series metadata. PlaylistSubCatAdapter.bindItem creates a new
 * instance on every bind.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.MovieDetailActivity;
import com.eldalia.enigma3vodsmartersplayer.activities.NewSeriesDetailActivity;

class ItemClickListener implements View.OnClickListener {
    final PlaylistSubCatAdapter adapter;
    final int position;
    final PlaylistSubCatAdapter.PlaylistItemHolder holder;
    ItemClickListener(PlaylistSubCatAdapter adapter, int position, PlaylistSubCatAdapter.PlaylistItemHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Every field comes from the current adapter position, so they all describe the tapped
        // item; a tap while the row has no position is ignored.
        int pos = holder.getAdapterPosition();
        if (pos == -1) {
            return;
        }
        // id is a primitive int, so a null getMovieSeriesId() throws on unboxing here.
        String streamType=adapter.items.get(pos).getStreamType();
        int id=adapter.items.get(pos).getMovieSeriesId();
        String containerExtension=adapter.items.get(pos).getContainerExtension();
        String title = adapter.items.get(pos).getName();

           // The null test comes before equalsIgnoreCase, so a missing stream type falls into the
           // series branch instead of throwing.
           if (streamType != null && streamType.equalsIgnoreCase("movie")) {
               Intent intent;

               intent=new Intent(adapter.context, MovieDetailActivity.class);
               // The action and extra keys are the names the detail activity reads back, so they
               // must stay in step with it.
               intent.setAction("playlist");
               intent.putExtra("streamId", id);
               intent.putExtra("stream_type", adapter.items.get(pos).getStreamType());
               intent.putExtra("MovieName", title);
               intent.putExtra("ContainerExtension", containerExtension);
               intent.putExtra("ImageUrl", adapter.items.get(pos).getMovieSeriesImage());
                intent.putExtra("catid", adapter.items.get(pos).getPlaylistCatId());

               adapter.context.startActivity(intent);
           }
           else {
               // The series branch uses different keys from the movie branch, for example
               // series_id rather than streamId and cover rather than ImageUrl.
               Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
               intent.putExtra("series_id", id);
               intent.putExtra("seriesname", title);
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
