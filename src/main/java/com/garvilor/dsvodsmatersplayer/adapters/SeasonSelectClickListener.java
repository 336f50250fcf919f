/*
 * Hands the tapped season category string from a SeasonCategoryAdapter to that adapter's activity
 * through selectSeason.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

/**
 * Click handler for one row of a SeasonCategoryAdapter; the position is captured when the listener
 * is built, not read at click time.
 */
class SeasonSelectClickListener implements View.OnClickListener {
    final SeasonCategoryAdapter adapter;
    final int position;

    SeasonSelectClickListener(SeasonCategoryAdapter seasoncategoryadapter, int position) {
        adapter = seasoncategoryadapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Opens the section named by the category string at that position, always passing "no" as
        // the second argument.
        adapter.activity.selectSeason(adapter.categories.get(position), "no");
    }
}
