/*
 * Starts playback when the row's play area is tapped, reading the bound episode's id, container
 * extension and title and passing them to DialogHelper.playVodWithDetails with an empty fourth
 * argument and the series type.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class EpisodePlayClickListener implements View.OnClickListener {
    final EpisodeAdapter adapter;
    final int position;

    EpisodePlayClickListener(EpisodeAdapter episodeAdapter, int pos) {
        this.adapter = episodeAdapter;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        DialogHelper.playVodWithDetails(this.adapter.context, this.adapter.episodes.get(this.position).getId(), this.adapter.episodes.get(this.position).getContainerExtension(), this.adapter.episodes.get(this.position).getTitle(), "", AppConstants.SERIES_TYPE);
    }
}
