/*
 * Click handler on a PlaylistAdapter row that opens PlayListSubCatActivity for the category at the
 * position captured when the row was bound.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.activities.PlayListSubCatActivity;
import com.dalrolio.topkatcinemasmatersplayer.model.CategoryBase;

class OpenCategoryListener implements View.OnClickListener {
    final PlaylistAdapter adapter;
    final int position;

    OpenCategoryListener(PlaylistAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, PlayListSubCatActivity.class);
        // The extra keys are spelled exactly as here ("CategeoryId", "categoryName"); the
        // receiving activity has to read these same keys to get the values.
        intent.putExtra("CategeoryId", this.adapter.items.get(this.position).getCategoryId());
        intent.putExtra("categoryName", this.adapter.items.get(this.position).getCategoryName());
        this.adapter.context.startActivity(intent);
    }
}
