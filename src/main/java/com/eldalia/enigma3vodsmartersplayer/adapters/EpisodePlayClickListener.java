/*
 * Click handler for a row's play area that starts the episode through
 * PlaylistDialogs.startPlayerOrDetailsById with its id, extension and title, an empty fifth
 * argument and the series type.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;

class EpisodePlayClickListener implements View.OnClickListener {

    final EpisodeAdapter2 adapter;
    final int position;

    EpisodePlayClickListener(EpisodeAdapter2 adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // The id, extension and title all come from the list entry at the position captured on
        // bind.
        PlaylistDialogs.startPlayerOrDetailsById(adapter.context, adapter.episodes.get(position).getVodId(), adapter.episodes.get(position).getContainerExtension(), adapter.episodes.get(position).getTitle(), "", ApiConstants.typeSeries);
    }
}
