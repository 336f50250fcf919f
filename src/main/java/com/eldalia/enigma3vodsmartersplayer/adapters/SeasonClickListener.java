/*
 * Opens the season sub-category activity for a tapped row, sending the category string at the
 * captured position in the adapter's categories list.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.SessonSubCatActivity;

/**
 * Sends the tapped category name under the "sesson_name" key, which must match the key the target
 * activity reads.
 */
class SeasonClickListener implements View.OnClickListener {
    final CategoryAdapter adapter;
    /**
     * Fixed when the listener is made; the list is read only when tapped, so that entry must still
     * sit at this index.
     */
    final int position;

    SeasonClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, SessonSubCatActivity.class);
        intent.putExtra("sesson_name", adapter.categories.get(position));
        adapter.context.startActivity(intent);
    }
}
