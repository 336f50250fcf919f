/*
 * Handles taps on a CategoryAdapter2 row. It takes the entry at the captured index in
 * adapter.items and starts SeriesSubcategoryActivity with that entry as the sesson_name extra.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.activities.SeriesSubcategoryActivity;

/**
 * Opens the season sub-category screen for the name at a captured position.
 */
class SeasonClickListener implements View.OnClickListener {
    final CategoryAdapter2 adapter;
    /**
     * Fixed when the listener is built. A later change to the list makes a tap read whatever entry
     * then sits here.
     */
    final int position;

    SeasonClickListener(CategoryAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Started from the adapter's context.
        Intent intent = new Intent(adapter.context, SeriesSubcategoryActivity.class);
        // The extra key must match the one the receiving activity reads.
        intent.putExtra("sesson_name", adapter.items.get(position));
        adapter.context.startActivity(intent);
    }
}
