/*
 * Click handler for an episode row of SubCategoryAdapter: it reads the episode at a fixed index in
 * the adapter's items and copies its fields into intent extras for EpisodeDetailActivity.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.EpisodeDetailActivity;

/**
 * When you click an episode this listener opens EpisodeDetailActivity
 * with the episode's information sent through the intent
 */
class EpisodeClickListener implements View.OnClickListener {
    final SubCategoryAdapter adapter;
    /**
     * Captured when the listener is built rather than read from a holder at click time, so the
     * click uses whatever item sits at this index in items when it happens.
     */
    final int position;

    EpisodeClickListener(SubCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The extra keys are plain string literals, so any code reading this intent has to use
        // exactly these spellings, for example "episode_id" and "container_extension".
        Intent intent = new Intent(adapter.context, EpisodeDetailActivity.class);
        intent.putExtra("episode_id", adapter.items.get(position).getId());
        intent.putExtra("name", adapter.items.get(position).getTitle());
        intent.putExtra("episode_name", adapter.items.get(position).getName());
        intent.putExtra("plot", adapter.items.get(position).getPlot());
        intent.putExtra("episode_image", adapter.items.get(position).getMovieImage());
        intent.putExtra("duration", adapter.items.get(position).getDuration());
        intent.putExtra("container_extension", adapter.items.get(position).getContainerExtension());
        intent.putExtra("rating", adapter.items.get(position).getRating());
        intent.putExtra("release_date", adapter.items.get(position).getReleaseDate());
        adapter.context.startActivity(intent);
    }
}
