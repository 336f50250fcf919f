/*
 * Row click handler that opens the episode player for the episode at the bind-time position. It
 * passes the episode's id, container extension and title, an empty string, and the series type
 * constant.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

class EpisodeClickListener3 implements View.OnClickListener {
    final  EpisodeAdapter2 adapter;
    final  int position;

    EpisodeClickListener3(EpisodeAdapter2 episodeAdapter, int position) {
        this.adapter = episodeAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PlaylistDialogs.openEpisodePlayer(this.adapter.context, this.adapter.episodes.get(this.position).getId(), this.adapter.episodes.get(this.position).getContainerExtension(), this.adapter.episodes.get(this.position).getTitle(), "", ApiConstants.seriesType);
    }
}
