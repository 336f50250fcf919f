/*
 * Opens the episode detail screen for the episode at the bound position, passing its fields as
 * string-keyed Intent extras.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.NewEpisodeDetailActivity;

class EpisodeDetailClickListener implements View.OnClickListener {
    final EpisodeAdapter adapter;
    final int position;

    EpisodeDetailClickListener(EpisodeAdapter episodeAdapter, int i) {
        this.adapter = episodeAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        // These extra keys are the contract with NewEpisodeDetailActivity, which has to read the
        // same names. "name" carries getName and "episode_name" carries getTitle. Each value is
        // read from the list at click time, using the index fixed at bind time.
        Intent i = new Intent(this.adapter.context, NewEpisodeDetailActivity.class);
        i.putExtra("episode_id", this.adapter.episodes.get(this.position).getId());
        i.putExtra("name", this.adapter.episodes.get(this.position).getName());
        i.putExtra("episode_name", this.adapter.episodes.get(this.position).getTitle());
        i.putExtra("plot", this.adapter.episodes.get(this.position).getPlot());
        i.putExtra("episode_image", this.adapter.episodes.get(this.position).getMovieImage());
        i.putExtra("duration", this.adapter.episodes.get(this.position).getDuration());
        i.putExtra("container_extension", this.adapter.episodes.get(this.position).getContainerExtension());
        i.putExtra("rating", this.adapter.episodes.get(this.position).getRating());
        i.putExtra("release_date", this.adapter.episodes.get(this.position).getReleaseDate());
        this.adapter.context.startActivity(i);
    }
}
