package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.model.Movie2;

/**
 * Copies the episode fields at the captured position into the activity, so the detail pane updates
 * in place instead of opening a new screen.
 */
class EpisodeClickListener2 implements View.OnClickListener {
    final EpisodeAdapter adapter;
    final int position;

    EpisodeClickListener2(EpisodeAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // Every field is read from the list at click time using the position fixed at bind, so the
        // list must not shrink before the click.
        String id = ((Movie2) adapter.items.get(this.position)).getId();
        String name = ((Movie2) adapter.items.get(this.position)).getName();
        String title = ((Movie2) adapter.items.get(this.position)).getTitle();
        String plot = ((Movie2) adapter.items.get(this.position)).getPlot();
        String movieImage = ((Movie2) adapter.items.get(this.position)).getMovieImage();
        String duration = ((Movie2) adapter.items.get(this.position)).getDuration();
        String containerExtension = ((Movie2) adapter.items.get(this.position)).getContainerExtension();
        String rating = ((Movie2) adapter.items.get(this.position)).getRating();
        String releaseDate = ((Movie2) adapter.items.get(this.position)).getReleaseDate();
        adapter.activity.setEpisodeInfo(id, name, title, plot, movieImage, duration, containerExtension, rating, releaseDate);
    }
}
