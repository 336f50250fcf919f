/*
 * Forwards a tap on an episode card to the adapter's activity. Nine fields of the episode at a
 * fixed list index are read from adapter.episodes and passed to setEpisodeData. The index is the
 * one given at construction, so the listener is tied to a slot in the list rather than to a
 * particular episode.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

/**
 * Click handler for one episode card. It reads the episode at the position captured at bind time
 * and passes its fields to the activity in one call.
 */
class RelatedEpisodeClickListener implements View.OnClickListener {
    final EpisodeAdapter adapter;
    /**
     * Fixed at construction, so it does not follow later inserts, removals or moves in the list.
     */
    final int position;

    RelatedEpisodeClickListener(EpisodeAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    /**
     * Every getter reads the list again at click time. If the list has shrunk below the captured
     * position, get() throws IndexOutOfBoundsException.
     */
    public void onClick(View view) {
        // getVodId supplies the value that is passed on as the stream id.
        String streamId = adapter.episodes.get(this.position).getVodId();
        String name = adapter.episodes.get(this.position).getName();
        String containerExtension = adapter.episodes.get(this.position).getContainerExtension();
        String title = adapter.episodes.get(this.position).getTitle();
        String coverImgUrl = adapter.episodes.get(this.position).getMovieImage();
        String duration = adapter.episodes.get(this.position).getDuration();
        String plot = adapter.episodes.get(this.position).getPlot();
        String rating = adapter.episodes.get(this.position).getRating();
        String releasedDate = adapter.episodes.get(this.position).getReleaseDate();
        // The argument order has to match setEpisodeData's parameter order. Every argument is a
        // String, so the compiler will not catch values that are swapped.
        adapter.activity.setEpisodeData(streamId, name, title, plot, coverImgUrl, duration, containerExtension, rating, releasedDate);

    }
}
