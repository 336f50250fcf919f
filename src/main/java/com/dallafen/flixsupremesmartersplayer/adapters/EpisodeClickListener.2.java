package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

class EpisodeClickListener implements View.OnClickListener {
    final SeasonListAdapter adapter;
    final int position;

    EpisodeClickListener(SeasonListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Same call as the season listener: the item at the captured position, with the flag "no".
        adapter.fragment.onSeasonClick(adapter.items.get(this.position), "no");
    }
}
