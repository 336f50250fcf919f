/*
 * Opens NewEpisodeDetailActivity for the episode at the bind-time position when the download area
 * is tapped. The episode's id, names, plot, image, duration, extension, rating and release date
 * are copied into intent extras, and the receiving activity must read the same keys.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.calvatec.flixpremieresmatersplayer.activities.NewEpisodeDetailActivity;

class EpisodeDetailClickListener implements View.OnClickListener {
    final EpisodeAdapter2 adapter;
    final int position;

    EpisodeDetailClickListener(EpisodeAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context starts the activity, so a context that is not an Activity would
        // need a new-task flag that is not set here.
        Intent intent = new Intent(this.adapter.context, NewEpisodeDetailActivity.class);
        intent.putExtra("episode_id", this.adapter.episodes.get(this.position).getMovieId());
        intent.putExtra("name", this.adapter.episodes.get(this.position).getName());
        intent.putExtra("episode_name", this.adapter.episodes.get(this.position).getTitle());
        intent.putExtra("plot", this.adapter.episodes.get(this.position).getPlot());
        intent.putExtra("episode_image", this.adapter.episodes.get(this.position).getMovieImage());
        intent.putExtra("duration", this.adapter.episodes.get(this.position).getDuration());
        intent.putExtra("container_extension", this.adapter.episodes.get(this.position).getContainerExtension());
        intent.putExtra("rating", this.adapter.episodes.get(this.position).getRating());
        intent.putExtra("release_date", this.adapter.episodes.get(this.position).getReleaseDate());
        this.adapter.context.startActivity(intent);
    }
}
