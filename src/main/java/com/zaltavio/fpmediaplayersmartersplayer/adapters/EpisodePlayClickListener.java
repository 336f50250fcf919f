/*
 * Handles a tap on the play area with the same call the row taps make:
 * PlaylistDialogs.openStreamOrDetails with the episode's id, container extension and title as a
 * series item. The episode is read at click time from the position captured when the row was
 * bound.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

class EpisodePlayClickListener implements View.OnClickListener {
    final EpisodeAdapter3 adapter;
    final int position;

    EpisodePlayClickListener(EpisodeAdapter3 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PlaylistDialogs.openStreamOrDetails(adapter.context, adapter.episodes.get(position).getId(), adapter.episodes.get(position).getContainerExtension(),
                adapter.episodes.get(position).getTitle(), "", Constants.typeSeries);
    }
}
