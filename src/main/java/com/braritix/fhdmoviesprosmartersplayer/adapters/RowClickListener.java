/*
 * Tap handler for a season row that passes the season at the captured position to the activity's
 * selectSeason, with the flag "no".
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

class RowClickListener implements View.OnClickListener {

    final SeasonAdapter adapter;
    final int position;

    RowClickListener(SeasonAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.selectSeason(adapter.seasons.get(position), "no");
    }
}
