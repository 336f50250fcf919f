/*
 * Tap on a season row: calls onSeasonSelected on the adapter's activity with the item at the
 * bind-time index and the literal flag "no".
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

class SeasonClickListener implements View.OnClickListener {
    final SeasonCategoryAdapter adapter;
    final int position;
    SeasonClickListener(SeasonCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        this.adapter.activity.onSeasonSelected(this.adapter.items.get(position), "no");
    }
}
