/*
 * Tells the season adapter's activity which season was chosen: the one at the bound index, passed
 * together with the flag "no".
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

class SecondItemClickListener implements View.OnClickListener {
    final SeasonAdapter adapter;
    final int position;

    SecondItemClickListener(SeasonAdapter seasonAdapter, int i) {
        this.adapter = seasonAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        this.adapter.activity.onSeasonSelected(this.adapter.seasons.get(this.position), "no");
    }
}
