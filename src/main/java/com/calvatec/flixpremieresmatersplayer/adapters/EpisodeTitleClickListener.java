/*
 * Plays the episode at the bind-time position when the outer row layout is tapped, sending its
 * movie id, container extension, title, an empty string and the series type to
 * AppUtils.playStreamWithPlayer.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

class EpisodeTitleClickListener implements View.OnClickListener {
    final EpisodeAdapter2 adapter;
    final int position;

    EpisodeTitleClickListener(EpisodeAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AppUtils.playStreamWithPlayer(this.adapter.context, this.adapter.episodes.get(this.position).getMovieId(), this.adapter.episodes.get(this.position).getContainerExtension(), this.adapter.episodes.get(this.position).getTitle(), "", AppConstants.seriesType);
    }
}
