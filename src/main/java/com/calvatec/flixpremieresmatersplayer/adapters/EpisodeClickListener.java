/*
 * Opens EpisodeDetailActivity for the episode at a fixed position in SubCategoryAdapter's movies
 * list. On click it reads that entry and copies its id, name, title, plot, image, duration,
 * container extension, rating and release date into intent extras under fixed string keys, then
 * starts the activity from the adapter's context.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.calvatec.flixpremieresmatersplayer.activities.EpisodeDetailActivity;

class EpisodeClickListener implements View.OnClickListener {

    final SubCategoryAdapter owner;

    final int position;


    EpisodeClickListener(SubCategoryAdapter owner, int position) {
        this.owner=owner;
        this.position=position;
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.context, EpisodeDetailActivity.class);
        // Each lookup uses the position captured at construction, so the list must still hold an
        // entry at that index when the click arrives.
        intent.putExtra("episode_id", owner.movies.get(position).getMovieId());
        intent.putExtra("name", owner.movies.get(position).getName());
        intent.putExtra("episode_name", owner.movies.get(position).getTitle());
        intent.putExtra("plot", owner.movies.get(position).getPlot());
        intent.putExtra("episode_image", owner.movies.get(position).getMovieImage());
        intent.putExtra("duration", owner.movies.get(position).getDuration());
        intent.putExtra("container_extension", owner.movies.get(position).getContainerExtension());
        intent.putExtra("rating", owner.movies.get(position).getRating());
        intent.putExtra("release_date", owner.movies.get(position).getReleaseDate());
        owner.context.startActivity(intent);
    }
}
