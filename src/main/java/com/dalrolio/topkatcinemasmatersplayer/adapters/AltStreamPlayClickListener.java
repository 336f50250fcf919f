/*
 * Starts playback of one episode when its view is clicked. It reads the episode's id, container
 * extension and title from the owning EpisodeAdapter2's list at the captured position. It passes
 * them to PlaylistDialogs.openEpisodePlayer together with an empty string and the series type.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

class AltStreamPlayClickListener implements View.OnClickListener {
    final EpisodeAdapter2 adapter;
    final int position;

    AltStreamPlayClickListener(EpisodeAdapter2 episodeAdapter2, int position) {
        this.adapter = episodeAdapter2;
        this.position = position;
    }

    /**
     * The position is fixed when the listener is built, so a list that shrank since then makes
     * these get calls throw.
     */
    public void onClick(View view) {
        PlaylistDialogs.openEpisodePlayer(this.adapter.context, this.adapter.episodes.get(this.position).getId(), this.adapter.episodes.get(this.position).getContainerExtension(), this.adapter.episodes.get(this.position).getTitle(), "", ApiConstants.seriesType);
    }
}
