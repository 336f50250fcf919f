/*
 * On click, opens the season at a fixed row: the SeasonCategoryAdapter item at the position
 * captured at construction must be a String, or the cast fails.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

class ListItemClickListener implements android.view.View.OnClickListener {
    final SeasonCategoryAdapter adapter;
    final int position;

    ListItemClickListener(SeasonCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.selectSeason((String)adapter.items.get(position), "no");
    }
}
