/*
 * Click handler for an episode card. On click it takes the Movie2 at the position fixed when the
 * card was bound, reads it from the adapter's list, and passes nine of its fields to the adapter's
 * EpisodeDetailActivity through setEpisodeInfo.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.model.Movie2;

class EpisodeClickListener2 implements View.OnClickListener {
    final EpisodeAdapter adapter;
    final int position;

    EpisodeClickListener2(EpisodeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The item is looked up at click time, so any change to the list since binding decides
        // which episode is read.
        String id = adapter.items.get(this.position).getId();
        String name = adapter.items.get(this.position).getName();
        String title = adapter.items.get(this.position).getTitle();
        String plot = adapter.items.get(this.position).getPlot();
        String movieImage = adapter.items.get(this.position).getMovieImage();
        String duration = adapter.items.get(this.position).getDuration();
        String containerExtension = adapter.items.get(this.position).getContainerExtension();
        String rating = adapter.items.get(this.position).getRating();
        String releaseDate = adapter.items.get(this.position).getReleaseDate();
        adapter.activity.setEpisodeInfo(id, name, title, plot, movieImage, duration, containerExtension, rating, releaseDate);
    }
}
