/*
 * Handles a tap anywhere on a row's outer area by opening the episode through
 * PlaylistDialogs.openStreamOrDetails as a series item, with an empty fourth argument. The id,
 * container extension and title are read at click time from the episode at the position captured
 * on bind.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

class EpisodeOuterClickListener implements View.OnClickListener {
    final EpisodeAdapter3 adapter;
    final int position;

    EpisodeOuterClickListener(EpisodeAdapter3 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick( View v) {
        PlaylistDialogs.openStreamOrDetails(adapter.context, adapter.episodes.get(position).getId(), adapter.episodes.get(position).getContainerExtension(),
                adapter.episodes.get(position).getTitle(), "", Constants.typeSeries);
    }
}
