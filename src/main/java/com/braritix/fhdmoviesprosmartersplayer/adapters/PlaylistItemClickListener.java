/*
 * Opens the detail screen for a tapped PlaylistAdapter2 row. Items whose stream type is "movie",
 * in any case, go to MovieDetailActivity with playback fields. Every other item, including one
 * with a null type, goes to NewSeriesDetailActivity with descriptive fields. All values are read
 * from adapter.items at tap time rather than captured at bind time.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.activities.MovieDetailActivity;
import com.braritix.fhdmoviesprosmartersplayer.activities.NewSeriesDetailActivity;
import com.braritix.fhdmoviesprosmartersplayer.model.StreamItem;

class PlaylistItemClickListener implements View.OnClickListener {
    final PlaylistAdapter2 adapter;

    final int position;

    /**
     * The holder's live adapter position selects the item when the tap happens.
     */
    final PlaylistAdapter2.PlaylistViewHolder holder;

    PlaylistItemClickListener(PlaylistAdapter2 adapter, int position, PlaylistAdapter2.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Every field is read from the live adapter position, so they describe the tapped item; a
        // detached holder, whose getAdapterPosition returns NO_POSITION (-1), is ignored.
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        String streamType = adapter.items.get(position).getStreamType();
        // getMovieSeriesId returns a boxed number (PlaylistLongClickListener calls intValue on
        // it). Unboxing it into an int here throws NullPointerException if the item has no id.
        int streamId = adapter.items.get(holder.getAdapterPosition()).getMovieSeriesId();
        String containerExtension = adapter.items.get(holder.getAdapterPosition()).getContainerExtension();
        String movieName = adapter.items.get(holder.getAdapterPosition()).getName();
        // The null check comes first, so a missing type falls through to the series branch instead
        // of throwing.
        if (streamType != null && streamType.equalsIgnoreCase("movie")) {
            Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
            // The action is set to "playlist" in addition to the extras, so the receiver can
            // identify this path through getAction().
            intent.setAction("playlist");
            // streamId goes in as an int extra, so the receiver must read it with getIntExtra
            // under the same key.
            intent.putExtra("streamId", streamId);
            intent.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
            intent.putExtra("MovieName", movieName);
            intent.putExtra("ContainerExtension", containerExtension);
            intent.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getMovieSeriesImage());
            intent.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getPlaylistCatId());
            adapter.context.startActivity(intent);
        } else {
            // The series path sends the id, the name and descriptive fields such as plot, cast and
            // trailer. The container extension is sent only on the movie path.
            Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
            intent.putExtra("series_id", streamId);
            intent.putExtra("seriesname", movieName);
            intent.putExtra("plot", adapter.items.get(position).getPlot());
            intent.putExtra("genre", adapter.items.get(position).getGenre());
            intent.putExtra("cover", adapter.items.get(position).getMovieSeriesImage());
            intent.putExtra("cast", adapter.items.get(position).getCast());
            intent.putExtra("director", adapter.items.get(position).getDirector());
            intent.putExtra("rating", adapter.items.get(position).getRating());
            intent.putExtra("release_date", adapter.items.get(position).getReleaseDate());
            intent.putExtra("back_drop", adapter.items.get(position).getBackdropPath());
            intent.putExtra("youtube_trailer", adapter.items.get(position).getYoutubeTrailer());
            adapter.context.startActivity(intent);
        }
    }
}
