package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dallafen.flixsupremesmartersplayer.activities.SeriesSubcategoryActivity;

class CategoryClickListener implements View.OnClickListener {
    final SeriesCategoryAdapter adapter;

    final SeriesCategoryAdapter.CategoryViewHolder holder;

    /**
     * Stores the holder rather than a position, so the row clicked is looked up when the tap
     * happens.
     */
    CategoryClickListener(SeriesCategoryAdapter adapter, SeriesCategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition is read at click time so the row matches the list after filtering. It
        // can be -1 while a layout is pending, which get() would reject.
        String id = adapter.categories.get((holder.getAdapterPosition())).getCategoryId();
        String categoryName = adapter.categories.get(holder.getAdapterPosition()).getCategoryName();
        Intent intent = new Intent(adapter.context, SeriesSubcategoryActivity.class);
        // The extra key is spelled "CategeoryId"; the receiving screen must read that exact key.
        intent.putExtra("CategeoryId",id);
        intent.putExtra("categoryName",categoryName);
        adapter.context.startActivity(intent);
    }
}
