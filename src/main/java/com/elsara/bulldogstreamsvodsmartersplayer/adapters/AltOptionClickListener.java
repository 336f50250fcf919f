/*
 * Click handler for one SeasonAdapter row. On click it takes the season at the stored position
 * from adapter.seasons and passes it, with the string "no", to adapter.activity.selectSeason.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

class AltOptionClickListener implements View.OnClickListener {
   final  SeasonAdapter adapter;
   final  int position;

    AltOptionClickListener(SeasonAdapter seasonAdapter, int position) {
        adapter = seasonAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.selectSeason(adapter.seasons.get(position),"no");

    }
}
