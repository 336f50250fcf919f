/*
 * Click handler with the same effect as SelectClickListener: it hands the season string at the
 * fixed index to selectSeason with "no". The cast throws if that entry is not a String.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

class SelectClickListenerAlt implements View.OnClickListener {
    final SeasonAdapter adapter;
    final int position;

    SelectClickListenerAlt(SeasonAdapter seasonAdapter, int position) {
        this.adapter = seasonAdapter;
        this.position = position;
    }

    public void onClick(View view) {
        this.adapter.activity.selectSeason((String) this.adapter.seasons.get(this.position), "no");
    }
}
