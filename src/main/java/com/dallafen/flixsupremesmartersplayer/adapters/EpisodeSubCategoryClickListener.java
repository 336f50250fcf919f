/*
 * Handles a tap on an episode row. It reads nine fields from the adapter's items at the position
 * fixed when the listener was made. It passes them straight to the adapter's activity through
 * setEpisodeInfo. No intent is built here.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

/**
 * Sends the tapped episode's details to the detail activity.
 */
class EpisodeSubCategoryClickListener implements View.OnClickListener {
    final EpisodeSubCategoryAdapter adapter;
    final int position;

    EpisodeSubCategoryClickListener(EpisodeSubCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item is read at click time using the stored position, so a list changed without
        // rebinding can give a different item or an out-of-range error.
        String episodeId = adapter.items.get(this.position).getId();
        // Name and title are read separately and passed in this order; the activity's parameter
        // order must match.
        String episodeTitle = adapter.items.get(this.position).getName();
        // getTitle feeds episodeName, the third argument, while getName feeds episodeTitle, the
        // second.
        String episodeName = adapter.items.get(this.position).getTitle();
        String episodePlot = adapter.items.get(this.position).getPlot();
        String episodeIcon = adapter.items.get(this.position).getMovieImage();
        String episodeDuration = adapter.items.get(this.position).getDuration();
        String containerExtension = adapter.items.get(this.position).getContainerExtension();
        String episodeRating = adapter.items.get(this.position).getRating();
        String episodeRelease = adapter.items.get(this.position).getReleaseDate();
        // The order is: id, title from getName, name from getTitle, plot, image, duration,
        // extension, rating, release date.
        adapter.activity.setEpisodeInfo(episodeId, episodeTitle, episodeName, episodePlot, episodeIcon, episodeDuration, containerExtension, episodeRating, episodeRelease);
    }
}
