/*
 * Forwards a tap on a season row to the adapter's activity, passing the item at the position
 * captured when this listener was created, plus the flag "no".
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

class CategoryClickListener5 implements View.OnClickListener {
    final SeasonCategoryAdapter adapter;
    final int position;

    CategoryClickListener5(SeasonCategoryAdapter seasonCategoryAdapter, int position) {
        this.adapter = seasonCategoryAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.activity.onSeasonSelected(this.adapter.items.get(this.position), "no");
    }
}
