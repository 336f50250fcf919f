/*
 * Opens the sub-category screen for a tapped category row, passing the category string at the
 * bound position as the "sesson_name" extra.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.activities.SessonSubCatActivity;

class CategoryClickListener4 implements View.OnClickListener {
    final CategoryListAdapter adapter;
    final int position;

    CategoryClickListener4(CategoryListAdapter categoryListAdapter, int position) {
        this.adapter = categoryListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position was fixed when the row was bound, so this reads whatever the shared list
        // holds at that index when tapped.
        this.adapter.context.startActivity(new Intent(this.adapter.context, SessonSubCatActivity.class)
                .putExtra("sesson_name", this.adapter.categories.get(this.position)));
    }
}
