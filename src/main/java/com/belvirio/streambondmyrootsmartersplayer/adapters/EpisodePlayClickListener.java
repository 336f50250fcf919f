/*
 * Starts playback when the row's play area is tapped, sending the episode's id, container
 * extension and title with an empty string and Constants.seriesType to
 * PlayerHelper.playMovieOrSeries.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

class EpisodePlayClickListener implements View.OnClickListener {
    final EpisodeAdapter2 adapter;
    final int position;

    EpisodePlayClickListener(EpisodeAdapter2 adapterReference,int pos) {
        this.adapter = adapterReference;
        this.position=pos;
    }

    @Override
    public void onClick(View view) {
        // The episode comes from the position captured at bind, so a list change without a rebind
        // must still leave that index valid.
        PlayerHelper.playMovieOrSeries(adapter.context, adapter.episodes.get(position).getId(), adapter.episodes
                .get(position).getContainerExtension(), adapter.episodes.get(position).getTitle(), "", Constants.seriesType);
    }
}
