/*
 * Opens a detail screen when an entry of SubCategoryAdapter is tapped. Entries whose type is
 * "movie", ignoring case, go to the movie detail screen with id, name, type, container extension,
 * image and playlist category id. Every other type goes to the series detail screen with id, name
 * and the series details. All values come from the adapter's item list at the row's current
 * position.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.MovieDetailActivity;
import com.eldalia.enigma3vodsmartersplayer.activities.NewSeriesDetailActivity;

class StreamClickListener implements View.OnClickListener {
    final SubCategoryAdapter owner;
    /**
     * Stored at construction but not read by onClick.
     */
    final int position;
    final SubCategoryAdapter.SubCategoryItemHolder holder;

    /**
     * The holder is kept so the click can read the holder's current adapter position.
     */
    StreamClickListener(SubCategoryAdapter subCategoryAdapter, int position, SubCategoryAdapter.SubCategoryItemHolder subCategoryItemHolder) {
        this.owner = subCategoryAdapter;
        this.position = position;
        this.holder = subCategoryItemHolder;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Every field is read at the holder's current adapter position, so they all describe the
        // tapped entry; a tap while the row has no position is ignored.
        int pos = holder.getAdapterPosition();
        if (pos == -1) {
            return;
        }
        if (owner.items.get(pos).getStreamType().equalsIgnoreCase("movie")) {
            intent = new Intent(owner.context, MovieDetailActivity.class);
            // Uses the action "playlist", where MovieClickListener2 uses "backdrop".
            intent.setAction("playlist");
            // The movie-or-series id goes under the same "streamId" key that the movie adapter
            // fills with its stream id.
            intent.putExtra("streamId", owner.items.get(pos).getMovieSeriesId());
            intent.putExtra("MovieName", owner.items.get(pos).getName());
            intent.putExtra("stream_type", owner.items.get(pos).getStreamType());
            intent.putExtra("ContainerExtension", owner.items.get(pos).getContainerExtension());
            intent.putExtra("ImageUrl", owner.items.get(pos).getMovieSeriesImage());
            intent.putExtra("catid", owner.items.get(pos).getPlaylistCatId());
            owner.context.startActivity(intent);
            return;
        }
        // Every non-movie type reaches the series detail screen.
        int movieSeriesId = owner.items.get(pos).getMovieSeriesId();
        String name = owner.items.get(pos).getName();
        Intent detailIntent = new Intent(owner.context, NewSeriesDetailActivity.class);
        // The series extras use keys such as series_id and back_drop, a different naming style
        // from the movie extras above.
        detailIntent.putExtra("series_id", movieSeriesId);
        detailIntent.putExtra("seriesname", name);
        detailIntent.putExtra("plot", owner.items.get(pos).getPlot());
        detailIntent.putExtra("genre", owner.items.get(pos).getGenre());
        detailIntent.putExtra("cover", owner.items.get(pos).getMovieSeriesImage());
        detailIntent.putExtra("cast", owner.items.get(pos).getCast());
        detailIntent.putExtra("director", owner.items.get(pos).getDirector());
        detailIntent.putExtra("rating", owner.items.get(pos).getRating());
        detailIntent.putExtra("release_date", owner.items.get(pos).getReleaseDate());
        detailIntent.putExtra("back_drop", owner.items.get(pos).getBackdropPath());
        detailIntent.putExtra("youtube_trailer", owner.items.get(pos).getYoutubeTrailer());
        owner.context.startActivity(detailIntent);
    }
}
