/*
 * Click listener on an episode row's oneOuterLayout. It opens the episode at the stored position
 * through PlaylistHelper.openStreamByName as a series stream, with the same arguments as the row's
 * other two click targets.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;

class PlayClickListener implements View.OnClickListener {
    final  EpisodeAdapter3 adapter;
    final  int position ;

    PlayClickListener(EpisodeAdapter3 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The index is resolved when the click happens, not when the row was bound.
        PlaylistHelper.openStreamByName(adapter.context, adapter.episodes.get(position).getStreamId(),adapter.episodes.get(position).getContainerExtension() , adapter.episodes.get(position).getTitle(), "", Constants.seriesType);
    }
}
