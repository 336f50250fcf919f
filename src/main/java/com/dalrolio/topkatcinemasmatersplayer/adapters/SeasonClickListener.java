/*
 * Opens SessonSubCatActivity for one season row. The adapter's context starts it, and the string
 * at the stored bind-time position in the adapter's categories goes into the intent.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.activities.SessonSubCatActivity;

/**
 * Starts the sub-category screen and passes only the category name under the "sesson_name" key,
 * which the receiving activity must use too.
 */
class SeasonClickListener implements View.OnClickListener {
    final SeasonListAdapter adapter;
    final int position;

    SeasonClickListener(SeasonListAdapter categoryAdapter, int position) {
        this.adapter = categoryAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, SessonSubCatActivity.class);
        // The extra holds the row text itself, not an id.
        intent.putExtra("sesson_name", this.adapter.categories.get(this.position));
        this.adapter.context.startActivity(intent);
    }
}
