/*
 * Starts MovieDetailActivity when a movie card in a sub-category list is tapped. The adapter
 * creates one listener per holder. Each click looks up the item at the holder's current adapter
 * position in the adapter's movies list and puts its fields into the intent.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.MovieDetailActivity;

/**
 * Opens MovieDetailActivity for the tapped row, passing the item's id, name, type, extension, icon
 * and category as extras.
 */
class MovieSubCategoryClickListener
        implements View.OnClickListener
{
    /**
     * Shared with the adapter: its context launches the screen and its movies list supplies the
     * fields.
     */
    final MovieSubCategoryAdapter adapter;
    final MovieSubCategoryAdapter.MovieViewHolder holder;

    MovieSubCategoryClickListener(MovieSubCategoryAdapter adapter, MovieSubCategoryAdapter.MovieViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v)
    {

        Intent movieDetailIntent = new Intent(adapter.context, MovieDetailActivity.class);
        // The position is read at click time; if the row was just removed it can be NO_POSITION
        // (-1) and get() would throw.
        movieDetailIntent.putExtra("streamId", adapter.movies.get(holder.getAdapterPosition()).getStreamId());
        movieDetailIntent.putExtra("MovieName", adapter.movies.get(holder.getAdapterPosition()).getName());
        movieDetailIntent.putExtra("stream_type", adapter.movies.get(holder.getAdapterPosition()).getStreamType());
        movieDetailIntent.putExtra("ContainerExtension", adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        movieDetailIntent.putExtra("ImageUrl", adapter.movies.get(holder.getAdapterPosition()).getStreamIcon());
        movieDetailIntent.putExtra("catid", adapter.movies.get(holder.getAdapterPosition()).getCategoryId());
        // No action or flags are set, so unlike the favourites listener this launch carries no
        // "favlist" action.
        adapter.context.startActivity(movieDetailIntent);


    }
}
