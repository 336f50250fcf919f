/*
 * Same behaviour as AltOptionClickListener. A click passes the season at the stored index, plus
 * the flag "no", to the adapter activity's selectSeason.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

class OptionClickListener implements View.OnClickListener {
    final  SeasonAdapter adapter;
    final int position;

    OptionClickListener(SeasonAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.selectSeason(adapter.seasons.get(position),"no");
    }
}
