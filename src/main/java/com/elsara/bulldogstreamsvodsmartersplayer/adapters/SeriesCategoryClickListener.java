/*
 * Handles a tap on a category row's more button by opening SeriesSubcategoryActivity for the
 * category now at the holder's adapter position, passing its id and name.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.SeriesSubcategoryActivity;

/**
 * Opens the subcategory screen for the tapped category row.
 */
class SeriesCategoryClickListener implements View.OnClickListener {
    final SeriesCategoryAdapter adapter;
    /**
     * The holder is kept instead of a fixed index, so the row index is asked for on each click.
     */
    final SeriesCategoryAdapter.CategoryViewHolder holder;

    SeriesCategoryClickListener(SeriesCategoryAdapter adapter, SeriesCategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Uses getAdapterPosition at click time, so the id matches the row shown even after
        // filtering changed items; during a layout pass it may be -1.
        String catid = adapter.items.get(holder.getAdapterPosition()).getCategoryId();
        String catname = adapter.items.get(holder.getAdapterPosition()).getCategoryName();
        Intent intent = new Intent(adapter.context, SeriesSubcategoryActivity.class);
        // Extra keys must match what SeriesSubcategoryActivity reads, including the spelling
        // "CategeoryId".
        intent.putExtra("CategeoryId", catid);
        intent.putExtra("categoryName", catname);
        // The activity is started from the adapter's context, the same context the adapter was
        // built with.
        adapter.context.startActivity(intent);
    }
}
