/*
 * Starts playback of the episode at the bound position when the row's menu area is tapped, passing
 * its id, container extension and title to DialogHelper.playVodWithDetails with an empty fourth
 * argument and the series type constant.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class EpisodeMenuClickListener implements View.OnClickListener {
    final EpisodeAdapter adapter;
    final int position;

    EpisodeMenuClickListener(EpisodeAdapter episodeAdapter, int pos) {
        this.adapter = episodeAdapter;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        DialogHelper.playVodWithDetails(this.adapter.context, this.adapter.episodes.get(this.position).getId(), this.adapter.episodes.get(this.position).getContainerExtension(), this.adapter.episodes.get(this.position).getTitle(), "", AppConstants.SERIES_TYPE);
    }
}
