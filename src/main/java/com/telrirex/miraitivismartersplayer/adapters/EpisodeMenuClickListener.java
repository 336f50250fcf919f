/*
 * When the adapter's play region is clicked, opens the episode at the bound position through
 * PlaylistDialogHelper.openStreamWithPlayerPref. It passes the episode's id, container extension
 * and title, an empty string, and the series content type.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

class EpisodeMenuClickListener implements View.OnClickListener {

    final EpisodeAdapter2 adapter;
    final int position;

    EpisodeMenuClickListener(EpisodeAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PlaylistDialogHelper.openStreamWithPlayerPref(adapter.context,
                adapter.episodes.get(position).getVodId(),
                adapter.episodes.get(position).getContainerExtension(),
                adapter.episodes.get(position).getTitle(), "", Constants.seriesType);
    }
}
