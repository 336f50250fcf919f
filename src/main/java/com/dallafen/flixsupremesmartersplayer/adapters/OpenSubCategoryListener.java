/*
 * Opens the sub-category screen when a row's "more" view is tapped, passing the category's id and
 * name as extras.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dallafen.flixsupremesmartersplayer.activities.PlayListSubCatActivity;

class OpenSubCategoryListener implements View.OnClickListener {
     final PlaylistCategoryAdapter adapter;
     final PlaylistCategoryAdapter.CategoryViewHolder holder;

    OpenSubCategoryListener( PlaylistCategoryAdapter adapter, PlaylistCategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Unlike the option listeners, the index is read from the holder at click time, so it
        // reflects the row's current place rather than the one it had when bound.
        String id = adapter.categories.get(holder.getAdapterPosition()).getCategoryId();
        String name = adapter.categories.get(holder.getAdapterPosition()).getCategoryName();
        Intent intent = new Intent(adapter.context, PlayListSubCatActivity.class);
        // The keys are used exactly as spelled here, including "CategeoryId".
        intent.putExtra("CategeoryId", id);
        intent.putExtra("categoryName", name);
        adapter.context.startActivity(intent);

    }
}
