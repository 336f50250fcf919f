/*
 * Opens NewEpisodeDetailActivity for the episode at the captured position of an EpisodeAdapter2.
 * It copies the episode's id, name, title, plot, image, duration, container extension, rating and
 * release date into intent extras. The detail screen must read them back under the same fixed
 * keys.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.activities.NewEpisodeDetailActivity;

class EpisodeDetailClickListener implements View.OnClickListener {
    final EpisodeAdapter2 adapter;
    final int position;

    EpisodeDetailClickListener(EpisodeAdapter2 episodeAdapter2, int position) {
        this.adapter = episodeAdapter2;
        this.position = position;
    }

    /**
     * The index is fixed when the listener is created, so if the list changes before the click,
     * the extras come from whichever episode now sits at that index. If the list has shrunk past
     * that index, the get calls throw.
     */
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, NewEpisodeDetailActivity.class);
        intent.putExtra("episode_id", this.adapter.episodes.get(this.position).getId());
        intent.putExtra("name", this.adapter.episodes.get(this.position).getName());
        // The title goes under "episode_name" while getName goes under "name"; keep each key
        // paired with its getter.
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
