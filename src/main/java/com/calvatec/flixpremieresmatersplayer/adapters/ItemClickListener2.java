/*
 * Click handler for one season row: it casts the adapter item at the captured position to String
 * and passes it to the activity's selectSeason with "no".
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

class ItemClickListener2 implements View.OnClickListener {
    final SeasonCategoryAdapter adapter;
    final int position;

    ItemClickListener2(SeasonCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.selectSeason((String) adapter.items.get(position), "no");
    }
}
