/*
 * Click handler for one row of SeasonListAdapter. It keeps the position from bind time and, on a
 * tap, starts SessonSubCatActivity from the adapter's context.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.calvatec.flixpremieresmatersplayer.activities.SessonSubCatActivity;

/**
 * Opens the season list screen for the tapped category name.
 */
class SeasonClickListener implements View.OnClickListener {
    final SeasonListAdapter adapter;
    final int position;

    SeasonClickListener(SeasonListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // If the list has shrunk since this row was bound, the stored position can be out of range
        // and the get below throws before the activity starts.
        Intent intent = new Intent(this.adapter.context, SessonSubCatActivity.class);
        // The category name itself is the only extra, under the key sesson_name.
        intent.putExtra("sesson_name", adapter.categories.get(this.position));
        this.adapter.context.startActivity(intent);
    }
}
