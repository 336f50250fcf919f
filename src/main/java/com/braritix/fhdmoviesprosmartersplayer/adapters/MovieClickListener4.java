/*
 * Opens NewSeriesDetailActivity for the tapped series. It passes the series id, name, plot, genre,
 * cover, cast, director, rating, release date, backdrop, trailer and category id as intent extras.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.activities.NewSeriesDetailActivity;

class MovieClickListener4 implements View.OnClickListener
{
    final MovieListAdapter adapter;
    final MovieListAdapter.MovieViewHolder holder;
    final int position;

    MovieClickListener4(MovieListAdapter movieListAdapter, MovieListAdapter.MovieViewHolder movieViewHolder, int position)
    {
        adapter = movieListAdapter;
        holder = movieViewHolder;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        // Every extra comes from the click-time adapter position, so they all describe the tapped
        // item after the list changes; a holder with no position (-1) is ignored.
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        int i = (adapter.items.get(holder.getAdapterPosition())).getSeriesId();
        String string = (adapter.items.get(holder.getAdapterPosition())).getName();
        Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        // series_id is put as an int and the other extras as their getters' types. The detail
        // screen must read each key with the same name and type, for example "back_drop" and
        // "youtube_trailer".
        intent.putExtra("series_id", i);
        intent.putExtra("seriesname", string);
        intent.putExtra("plot", adapter.items.get(position).getPlot());
        intent.putExtra("genre", adapter.items.get(position).getGenre());
        intent.putExtra("cover", adapter.items.get(position).getCover());
        intent.putExtra("cast", adapter.items.get(position).getCast());
        intent.putExtra("director", adapter.items.get(position).getDirector());
        intent.putExtra("rating", adapter.items.get(position).getRating());
        intent.putExtra("release_date", adapter.items.get(position).getReleaseDate());
        intent.putExtra("back_drop", adapter.items.get(position).getBackdropPath());
        intent.putExtra("youtube_trailer", adapter.items.get(position).getYoutubeTrailer());
        // The category id goes along with the series details under the key "catid".
        intent.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
