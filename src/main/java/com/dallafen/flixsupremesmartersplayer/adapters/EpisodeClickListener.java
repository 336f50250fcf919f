/*
 * Serves two adapters from one click handler, and whichever constructor is used leaves the other
 * adapter field null. Built with a season adapter, it selects that season in the owning activity.
 * Built with a movie category adapter, it opens the episode detail screen and passes the item's
 * fields as string-keyed extras.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dallafen.flixsupremesmartersplayer.activities.EpisodeDetailActivity;

class EpisodeClickListener implements View.OnClickListener {
     final MovieCategoryAdapter adapter;
     final SeasonListAdapter seasonAdapter;
     final int position;

    EpisodeClickListener( MovieCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.seasonAdapter = null;
        this.position = position;
    }

    EpisodeClickListener(SeasonListAdapter adapter, int position) {
        this.adapter = null;
        this.seasonAdapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The season branch is tested first and returns, so the movie adapter is never
        // dereferenced when it is null.
        if (seasonAdapter != null) {
            seasonAdapter.activity.selectSeason(seasonAdapter.seasons.get(this.position), "no");
            return;
        }
        // Every extra is read from the same list element at the position captured at bind time.
        // The extra keys are plain strings, so changing one changes what the detail screen
        // receives under that name.
        Intent intent = new Intent(adapter.context, EpisodeDetailActivity.class);
        intent.putExtra("episode_id", adapter.movies.get(position).getId());
        intent.putExtra("name", adapter.movies.get(position).getName());
        intent.putExtra("episode_name", adapter.movies.get(position).getTitle());
        intent.putExtra("plot", adapter.movies.get(position).getPlot());
        intent.putExtra("episode_image", adapter.movies.get(position).getMovieImage());
        intent.putExtra("duration", adapter.movies.get(position).getDuration());
        intent.putExtra("container_extension", adapter.movies.get(position).getContainerExtension());
        intent.putExtra("rating", adapter.movies.get(position).getRating());
        intent.putExtra("release_date", adapter.movies.get(position).getReleaseDate());
        adapter.context.startActivity(intent);

    }
}
