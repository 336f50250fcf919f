/*
 * Tap handler for an entry of CategoryAdapter2. It reads adapter.items at a fixed index and starts
 * SessonSubCatActivity from the adapter's context.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.telrirex.miraitivismartersplayer.activities.SessonSubCatActivity;

/**
 * Opens the sub-category screen for the name at the captured position. The name travels under the
 * "sesson_name" key, spelled exactly as written.
 */
class SeasonClickListener implements View.OnClickListener {
    final CategoryAdapter2 adapter;
    final int position;

    SeasonClickListener(CategoryAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.context, SessonSubCatActivity.class);
        // The list entry itself becomes the extra's value. If the list has changed since the
        // listener was built, the fixed index may point at a different entry or none.
        i.putExtra("sesson_name", adapter.items.get(position));
        adapter.context.startActivity(i);
    }
}
