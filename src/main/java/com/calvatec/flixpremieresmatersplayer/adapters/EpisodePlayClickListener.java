/*
 * Plays the episode at the bind-time position when the play area is tapped, using the same
 * AppUtils.playStreamWithPlayer call and arguments as the title and image listeners.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

class EpisodePlayClickListener implements View.OnClickListener {
    final EpisodeAdapter2 adapter;
    final int position;

    EpisodePlayClickListener(EpisodeAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AppUtils.playStreamWithPlayer(this.adapter.context, this.adapter.episodes.get(this.position).getMovieId(), this.adapter.episodes.get(this.position).getContainerExtension(), this.adapter.episodes.get(this.position).getTitle(), "", AppConstants.seriesType);
    }
}
