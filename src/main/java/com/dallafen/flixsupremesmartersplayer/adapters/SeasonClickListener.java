/*
 * Selects the season at the position captured when the listener was created, passing "no" as the
 * second argument to the activity's selectSeason.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

class SeasonClickListener implements View.OnClickListener {
    final SeasonListAdapter adapter;
    final int position;

    SeasonClickListener(SeasonListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.selectSeason(adapter.seasons.get(this.position), "no");
    }
}
