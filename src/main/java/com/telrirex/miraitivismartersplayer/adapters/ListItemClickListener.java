/*
 * On click, asks the SeasonAdapter's activity to select the category at the bound position,
 * passing "no" as the second argument.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

class ListItemClickListener implements View.OnClickListener {
    final SeasonAdapter adapter;
    final int position;

    ListItemClickListener(SeasonAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.selectSeason(adapter.categories.get(position), "no");
    }
}
