package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.MovieDetailActivity;
import com.eldalia.enigma3vodsmartersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the detail screen for the tapped entry: movie details for "movie", series details for
 * every other type.
 */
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
        // The stream type comes from the bind-time position, while the other fields come from the
        // current adapter position. Both must point to the same item.
        String streamType=adapter.items.get(this.position).getStreamType();
        int id=adapter.items.get(holder.getAdapterPosition()).getMovieSeriesId();
        String containerExtension=adapter.items.get(holder.getAdapterPosition()).getContainerExtension();
        String title = adapter.items.get(holder.getAdapterPosition()).getName();

           // A null stream type falls into the series branch.
           if (streamType != null && streamType.equalsIgnoreCase("movie")) {
               Intent intent;

               intent=new Intent(adapter.context, MovieDetailActivity.class);
               // The "playlist" action tells MovieDetailActivity it was started from a playlist.
               intent.setAction("playlist");
               intent.putExtra("streamId", id);
               intent.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
               intent.putExtra("MovieName", title);
               intent.putExtra("ContainerExtension", containerExtension);
               intent.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getMovieSeriesImage());
                intent.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getPlaylistCatId());

               adapter.context.startActivity(intent);
           }
           else {
               Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
               intent.putExtra("series_id", id);
               intent.putExtra("seriesname", title);
               intent.putExtra("plot", adapter.items.get(this.position).getPlot());
               intent.putExtra("genre", adapter.items.get(this.position).getGenre());
               intent.putExtra("cover", adapter.items.get(this.position).getMovieSeriesImage());
               intent.putExtra("cast", adapter.items.get(this.position).getCast());
               intent.putExtra("director", adapter.items.get(this.position).getDirector());
               intent.putExtra("rating", adapter.items.get(this.position).getRating());
               intent.putExtra("release_date", adapter.items.get(this.position).getReleaseDate());
               intent.putExtra("back_drop", adapter.items.get(this.position).getBackdropPath());
               intent.putExtra("youtube_trailer", adapter.items.get(this.position).getYoutubeTrailer());

               adapter.context.startActivity(intent);
           }
    }
}
