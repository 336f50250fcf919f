/*
 * On click, reports the season at the bound position to the season adapter's activity, with the
 * flag "no".
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

class FirstItemClickListener implements View.OnClickListener {
    final SeasonAdapter adapter;
    final int position;

    FirstItemClickListener(SeasonAdapter seasonAdapter, int i) {
        this.adapter = seasonAdapter;
        this.position = i;
    }

    public void onClick(View v) {
        this.adapter.activity.onSeasonSelected(this.adapter.seasons.get(this.position), "no");
    }
}
