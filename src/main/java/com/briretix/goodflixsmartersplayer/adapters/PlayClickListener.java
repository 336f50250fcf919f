/*
 * Click handler on an episode row's outer layout. It reads the episode at the bind-time index and
 * calls PlaylistDialogs.openSeriesOrPlayer with its vod id, container extension, title, an empty
 * string and the series tag.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;

class PlayClickListener implements View.OnClickListener {
    final EpisodeAdapter2 adapter;
    final int position;

    PlayClickListener(EpisodeAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PlaylistDialogs.openSeriesOrPlayer(adapter.context, adapter.episodes.get(position).getVodId(), adapter.episodes.get(position).getContainerExtension(), adapter.episodes.get(position).getTitle(),"", Constants.seriesTag);

    }

}
