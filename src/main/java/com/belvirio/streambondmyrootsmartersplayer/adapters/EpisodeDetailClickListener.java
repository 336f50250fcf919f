/*
 * Opens NewEpisodeDetailActivity for a tapped episode, copying its id, name, title, plot, image,
 * duration, container extension, rating and release date into intent extras.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.activities.NewEpisodeDetailActivity;

class EpisodeDetailClickListener implements View.OnClickListener {
    final EpisodeAdapter2 adapter;
    final int position;

    EpisodeDetailClickListener(EpisodeAdapter2 adapterReference,int pos) {
        this.adapter = adapterReference;
        this.position=pos;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, NewEpisodeDetailActivity.class);
        // Every extra indexes episodes again at the position captured at bind time, nine lookups
        // in all, so the list must still hold that index when the tap arrives.
        intent.putExtra("episode_id", adapter.episodes.get(position).getId());
        intent.putExtra("name", adapter.episodes.get(position).getName());
        intent.putExtra("episode_name", adapter.episodes.get(position).getTitle());
        intent.putExtra("plot", adapter.episodes.get(position).getPlot());
        intent.putExtra("episode_image", adapter.episodes.get(position).getMovieImage());
        intent.putExtra("duration", adapter.episodes.get(position).getDuration());
        intent.putExtra("container_extension", adapter.episodes.get(position).getContainerExtension());
        intent.putExtra("rating",adapter.episodes.get(position).getRating());
        intent.putExtra("release_date", adapter.episodes.get(position).getReleaseDate());
        adapter.context.startActivity(intent);
    }
}
