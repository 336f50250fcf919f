/*
 * Opens the episode detail screen for the tapped episode. It copies the fields of the item at the
 * captured position into intent extras under fixed string keys, then starts the activity from the
 * adapter's context.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.EpisodeDetailActivity;

class EpisodeClickListener implements View.OnClickListener {
    final EpisodeAdapter adapter;
    final int position;

    EpisodeClickListener(EpisodeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Every extra reads adapter.items at the position captured at bind time, so it takes
        // whatever item sits at that index when clicked.
        Intent intent = new Intent(adapter.context, EpisodeDetailActivity.class);
        // The stream id goes under episode_id, while the title is sent as episode_name and the
        // name under name.
        intent.putExtra("episode_id", adapter.items.get(position).getStreamId());
        intent.putExtra("name", adapter.items.get(position).getName());
        intent.putExtra("episode_name", adapter.items.get(position).getTitle());
        intent.putExtra("plot", adapter.items.get(position).getPlot());
        intent.putExtra("episode_image", adapter.items.get(position).getMovieImage());
        intent.putExtra("duration", adapter.items.get(position).getDuration());
        intent.putExtra("container_extension", adapter.items.get(position).getContainerExtension());
        intent.putExtra("rating", adapter.items.get(position).getRating());
        intent.putExtra("release_date", adapter.items.get(position).getReleaseDate());
        adapter.context.startActivity(intent);
    }
}
