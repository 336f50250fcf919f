/*
 * Opens NewEpisodeDetailActivity for the episode whose download area was tapped, copying its id,
 * name, title, plot, image, duration, container extension, rating and release date into intent
 * extras. Each value is read from the adapter's episodes list at click time using the position
 * captured at bind. The detail screen receives no VodItem, only these individual extras, so any
 * further field it needs has to be added as another extra here.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dallafen.flixsupremesmartersplayer.activities.NewEpisodeDetailActivity;

class EpisodeDetailClickListener implements View.OnClickListener {
    final EpisodeAdapter adapter;
    final int position;

    EpisodeDetailClickListener(EpisodeAdapter episodeAdapter, int pos) {
        this.adapter = episodeAdapter;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, NewEpisodeDetailActivity.class);
        intent.putExtra("episode_id", this.adapter.episodes.get(this.position).getId());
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
