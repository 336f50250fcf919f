/*
 * On click, passes the season at the captured position of a SeasonAdapter, cast to String, to the
 * adapter activity's selectSeason with the flag "no".
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

class SelectClickListener implements View.OnClickListener {
    final SeasonAdapter adapter;
    final int position;

    SelectClickListener(SeasonAdapter seasonAdapter, int position) {
        this.adapter = seasonAdapter;
        this.position = position;
    }

    public void onClick(View view) {
        this.adapter.activity.selectSeason((String) this.adapter.seasons.get(this.position), "no");
    }
}
