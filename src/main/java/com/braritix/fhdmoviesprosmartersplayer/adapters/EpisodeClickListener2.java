/*
 * Handles a tap on an episode card. It reads id, title, plot, image, duration, container
 * extension, rating and release date from the adapter's episode at the captured position, then
 * passes them to EpisodeDetailActivity.setEpisodeInfo. The second argument does not come from the
 * episode: it is the "name" extra of the activity's starting intent, which is null if that extra
 * is absent.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

class EpisodeClickListener2 implements View.OnClickListener {
    final EpisodeAdapter adapter;
    final int position;

    EpisodeClickListener2(EpisodeAdapter episodeAdapter, int position) {
        this.adapter = episodeAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String id = this.adapter.episodes.get(this.position).getMovieId();
        String title = this.adapter.episodes.get(this.position).getName();
        String description = this.adapter.episodes.get(this.position).getPlot();
        String episodeNum = this.adapter.episodes.get(this.position).getEpisodeNumber();
        String image = this.adapter.episodes.get(this.position).getMovieImage();
        String duration = this.adapter.episodes.get(this.position).getDuration();
        String containerExtention = this.adapter.episodes.get(this.position).getContainerExtension();
        String rating = this.adapter.episodes.get(this.position).getRating();
        String released = this.adapter.episodes.get(this.position).getReleaseDate();
        this.adapter.activity.setEpisodeInfo(id, this.adapter.activity.getIntent().getStringExtra("name"), title, description, image, duration, containerExtention, rating, released);
    }
}
