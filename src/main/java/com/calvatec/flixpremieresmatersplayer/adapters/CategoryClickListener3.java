/*
 * Opens the sub-category screen for a tapped playlist category. The category's id and name go in
 * as intent extras, read from the adapter's list at the position captured when the row was bound.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.calvatec.flixpremieresmatersplayer.activities.PlayListSubCatActivity;
import com.calvatec.flixpremieresmatersplayer.model.SeriesCategory;

final class CategoryClickListener3 implements View.OnClickListener {
    final PlaylistCategoryAdapter2 adapter;
    final int position;

    CategoryClickListener3(PlaylistCategoryAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        Intent intent = new Intent(adapter.context, PlayListSubCatActivity.class);
        // These extra keys, spelling included, are the names the receiving activity has to look
        // up.
        intent.putExtra("CategeoryId", adapter.items.get(position).getCategoryId());
        intent.putExtra("categoryName", adapter.items.get(position).getCategoryName());
        adapter.context.startActivity(intent);
    }
}
