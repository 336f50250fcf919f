/*
 * Handles taps on a movie row from either the main list or the favourites list, depending on which
 * constructor built it. Each tap looks up the row's item by the holder's current adapter position
 * and starts MovieDetailActivity with the same extra keys on both paths. Only the favourites path
 * also sets an intent action.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.MovieDetailActivity;

/**
 * Opens the detail screen for the tapped movie, copying its id, type, name, extension, icon URL
 * and category into the intent. From the favourites list it reads the item at tap time so
 * recycled holders stay correct.
 */
class MovieClickListener implements View.OnClickListener {
    /**
     * Exactly one pair of fields is set: holder and adapter for the main list, or favAdapter and
     * favHolder for favourites; the other pair stays null.
     */
    final MovieListAdapter.MovieViewHolder holder;
    final MovieListAdapter adapter;
    final FavoriteMoviesAdapter favAdapter;
    final FavoriteMoviesAdapter.MovieViewHolder favHolder;

    MovieClickListener(MovieListAdapter adapter, MovieListAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        favAdapter = null;
        favHolder = null;
    }

    MovieClickListener(FavoriteMoviesAdapter adapte2, FavoriteMoviesAdapter.MovieViewHolder holde2) {
        this.favAdapter =adapte2;
        this.favHolder=holde2;
        adapter = null;
        holder = null;
    }

    @Override
    public void onClick(View v) {
        // A non-null favAdapter marks the favourites path; it returns early, so the main-list
        // lookup below never runs against the null adapter.
        if (favAdapter != null) {
            int streamId = favAdapter.items.get(favHolder.getAdapterPosition()).getStreamId();
            String ext =favAdapter.items.get(favHolder.getAdapterPosition()).getContainerExtension();
            String nam = favAdapter.items.get(favHolder.getAdapterPosition()).getName();

            Intent intent = new Intent(favAdapter.context, MovieDetailActivity.class);
            // Only this path sets an action, "favlist"; the main-list intent below carries none.
            intent.setAction("favlist");
            intent.putExtra("streamId", streamId);
            intent.putExtra("stream_type", favAdapter.items.get(favHolder.getAdapterPosition()).getStreamType());
            intent.putExtra("MovieName", nam);
            intent.putExtra("ContainerExtension", ext);
            intent.putExtra("ImageUrl", favAdapter.items.get(favHolder.getAdapterPosition()).getStreamIcon());
            intent.putExtra("catid", favAdapter.items.get(favHolder.getAdapterPosition()).getCategoryId());
            favAdapter.context.startActivity(intent);
            return;
        }
        // Items come from displayed, the list now on screen and possibly filtered, so the position
        // maps to what the user sees rather than to allItems.
        int streamId = adapter.displayed.get(holder.getAdapterPosition()).getStreamId();
        String containerExtension = adapter.displayed.get(holder.getAdapterPosition()).getContainerExtension();
        String MovieName = adapter.displayed.get(holder.getAdapterPosition()).getName();

        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        intent.putExtra("streamId", streamId);
        intent.putExtra("stream_type", adapter.displayed.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName", MovieName);
        intent.putExtra("ContainerExtension", containerExtension);
        intent.putExtra("ImageUrl", adapter.displayed.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.displayed.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
