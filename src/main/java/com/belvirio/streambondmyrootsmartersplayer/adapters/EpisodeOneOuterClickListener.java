/*
 * Starts playback of the tapped episode through PlayerHelper.playMovieOrSeries, passing its id,
 * container extension and title with an empty string and Constants.seriesType.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

class EpisodeOneOuterClickListener implements View.OnClickListener {
    final EpisodeAdapter2 adapter;
    final int position;

    EpisodeOneOuterClickListener(EpisodeAdapter2 adapterReference,int pos) {
        this.adapter = adapterReference;
        this.position=pos;
    }

    @Override
    public void onClick(View view) {
        // The episode is looked up at tap time by the bind-time position, and
        // EpisodeOuterClickListener and EpisodePlayClickListener make this same call.
        PlayerHelper.playMovieOrSeries(adapter.context, adapter.episodes.get(position).getId(),
                adapter.episodes.get(position).getContainerExtension(), adapter.episodes.get(position).getTitle(), "", Constants.seriesType);
    }
}
