/*
 * Starts playback when the row's outer area is tapped, calling PlayerHelper.playMovieOrSeries with
 * the episode's id, container extension, title, an empty string and Constants.seriesType.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

class EpisodeOuterClickListener implements View.OnClickListener {
    final EpisodeAdapter2 adapter;
    final int position;

    EpisodeOuterClickListener(EpisodeAdapter2 adapterReference,int pos) {
        this.adapter = adapterReference;
        this.position=pos;
    }

    @Override
    public void onClick(View view) {
        // The list is read at tap time with the position stored at bind, so episodes must still
        // hold that index.
        PlayerHelper.playMovieOrSeries(adapter.context, adapter.episodes.get(position).getId(),
                adapter.episodes.get(position).getContainerExtension(), adapter.episodes.get(position).getTitle(), "", Constants.seriesType);
    }
}
