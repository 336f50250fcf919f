/*
 * Click listener on an episode row's outerLayout. It reads the episode at the stored index and
 * opens it as a series stream through PlaylistHelper.openStreamByName, with an empty fifth
 * argument.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;

class ThumbnailClickListener implements View.OnClickListener {
    final  EpisodeAdapter3 adapter;
    final  int position;

    ThumbnailClickListener(EpisodeAdapter3 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The list lookup happens at click time, so a list changed since binding can give a
        // different episode.
        PlaylistHelper.openStreamByName(adapter.context,adapter.episodes.get(position).getStreamId(),adapter.episodes.get(position).getContainerExtension(), adapter.episodes.get(position).getTitle(), "", Constants.seriesType);
    }
}
