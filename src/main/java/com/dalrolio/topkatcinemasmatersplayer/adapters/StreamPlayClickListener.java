/*
 * Plays the episode at the captured position of an EpisodeAdapter2 on click. It reads the
 * episode's id, container extension and title and passes them to PlaylistDialogs.openEpisodePlayer
 * with an empty string and the series type.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

class StreamPlayClickListener implements View.OnClickListener {
    final EpisodeAdapter2 adapter;
    final int position;

    StreamPlayClickListener(EpisodeAdapter2 episodeAdapter2, int position) {
        this.adapter = episodeAdapter2;
        this.position = position;
    }

    public void onClick(View view) {
        PlaylistDialogs.openEpisodePlayer(this.adapter.context, this.adapter.episodes.get(this.position).getId(), this.adapter.episodes.get(this.position).getContainerExtension(), this.adapter.episodes.get(this.position).getTitle(), "", ApiConstants.seriesType);
    }
}
