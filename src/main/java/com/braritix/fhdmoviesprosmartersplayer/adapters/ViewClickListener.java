package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

/**
 * Season tap handler that behaves like RowClickListener: it selects the season at the position
 * captured at creation and passes "no".
 */
class ViewClickListener implements View.OnClickListener {

    final SeasonAdapter adapter;
    final int position;

    ViewClickListener(SeasonAdapter seasonAdapter, int position) {
        adapter = seasonAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.selectSeason(adapter.seasons.get(position), "no");
    }
}
