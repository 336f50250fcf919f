/*
 * Opens the episode detail screen for one row of a SubCategoryAdapter by copying that row's fields
 * into intent extras. The position is fixed when the listener is built, so the click reads
 * whatever item sits at that index in adapter.movies at click time.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.activities.EpisodeDetailActivity;

class EpisodeClickListener implements View.OnClickListener {
    final SubCategoryAdapter adapter;
    final int position;

    EpisodeClickListener(SubCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The extra keys below are the names the detail screen has to look up; the item is fetched
        // again for each field, so all values come from one entry only while the list is unchanged
        // during the click.
        Intent detailIntent = new Intent(adapter.context, EpisodeDetailActivity.class);
        detailIntent.putExtra("episode_id", adapter.movies.get(position).getItemId());
        detailIntent.putExtra("name", adapter.movies.get(position).getName());
        detailIntent.putExtra("episode_name", adapter.movies.get(position).getTitle());
        detailIntent.putExtra("plot", adapter.movies.get(position).getPlot());
        detailIntent.putExtra("episode_image", adapter.movies.get(position).getMovieImage());
        detailIntent.putExtra("duration", adapter.movies.get(position).getDuration());
        detailIntent.putExtra("container_extension", adapter.movies.get(position).getContainerExtension());
        detailIntent.putExtra("rating", adapter.movies.get(position).getRating());
        detailIntent.putExtra("release_date", adapter.movies.get(position).getReleaseDate());
        adapter.context.startActivity(detailIntent);
    }
}
