/*
 * Opens SessonSubCatActivity for a name listed by CategoryListAdapter. The adapter supplies the
 * position when it creates the listener. On a click the listener reads that entry of categoryNames
 * and passes it as the only extra.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.SessonSubCatActivity;

/**
 * Opens the season subcategory screen for the tapped name, using the position captured at bind
 * time.
 */
class SeasonClickListener implements View.OnClickListener {
    final CategoryListAdapter adapter;
    /**
     * Index into categoryNames fixed at creation; it is not refreshed if the list changes.
     */
    final int position;

    SeasonClickListener(CategoryListAdapter CategoryListAdapter, int position) {
        this.adapter = CategoryListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, SessonSubCatActivity.class);
        // Passes the category name under the "sesson_name" extra key, which the target screen must
        // read with the same spelling.
        intent.putExtra("sesson_name", this.adapter.categoryNames.get(this.position));
        this.adapter.context.startActivity(intent);
    }
}
