/*
 * Handles a tap on one episode card by reading the MovieInfo at the bound position and passing its
 * id, name, title, plot, image, duration, container extension, rating and release date to the
 * adapter's EpisodeDetailActivity.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.model.MovieInfo;

class EpisodeClickListener2 implements View.OnClickListener {
    final EpisodeAdapter adapter;
    final int position;

    EpisodeClickListener2(EpisodeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        // The index is the one captured at bind time, so the item read is whatever occupies that
        // slot in items when the tap happens.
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
