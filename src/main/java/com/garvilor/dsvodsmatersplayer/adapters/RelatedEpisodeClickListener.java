/*
 * Episode click handler holding its adapter and a row index fixed when built. On click it reads
 * nine fields of that episode from the adapter's list. It passes them to the adapter's activity
 * through setEpisode.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

/**
 * Click handler for one episode cell; it reads the item at click time, not at bind time.
 */
class RelatedEpisodeClickListener implements View.OnClickListener {
    /**
     * The index is captured at construction. If the list shrinks before a click, get throws
     * IndexOutOfBoundsException.
     */
    final int position;
    final EpisodeAdapter adapter;

    RelatedEpisodeClickListener(EpisodeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Each getter re-reads the same index, so all nine values come from one item only while
        // the list is unchanged during the click.
        String episodeId = adapter.episodes.get(position).getItemId();
        // The value passed in the episode-number slot comes from getName.
        String episodeNum  = adapter.episodes.get(position).getName();
        String episodeTitle = adapter.episodes.get(position).getTitle();
        String episodePlot = adapter.episodes.get(position).getPlot();
        String episodeImage = adapter.episodes.get(position).getMovieImage();
        String episodeDuration = adapter.episodes.get(position).getDuration();
        String currentEpisodeContainerExtension = adapter.episodes.get(position).getContainerExtension();
        String currentEpisodeRating = adapter.episodes.get(position).getRating();
        String currentAired = adapter.episodes.get(position).getReleaseDate();
        // Argument order must match setEpisode's parameter order, since all but one are plain
        // Strings.
        adapter.activity.setEpisode(episodeId, episodeNum, episodeTitle, episodePlot, episodeImage, episodeDuration, currentEpisodeContainerExtension, currentEpisodeRating, currentAired);
    }
}
