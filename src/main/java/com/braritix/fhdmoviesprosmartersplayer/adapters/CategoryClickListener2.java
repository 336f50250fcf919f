/*
 * Opens PlayListSubCatActivity for the category of the clicked row, passing its id and name as
 * intent extras; PlaylistCategoryAdapter.bindCategoryHolder attaches it to each row's more button.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.activities.PlayListSubCatActivity;

class CategoryClickListener2 implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final PlaylistCategoryAdapter.CategoryViewHolder holder;

    CategoryClickListener2(PlaylistCategoryAdapter playlistCategoryAdapter, PlaylistCategoryAdapter.CategoryViewHolder categoryViewHolder) {
        adapter = playlistCategoryAdapter;
        holder = categoryViewHolder;
    }

    @Override
    public void onClick(View v) {
        // The position is read from the holder at click time rather than at bind time, so a
        // recycled holder reports the row it currently shows.
        String categoryId = adapter.categories.get(holder.getAdapterPosition()).getCategoryId();
        String categeoryName = adapter.categories.get(holder.getAdapterPosition()).getCategoryName();
        Intent mIntent = new Intent(adapter.context, PlayListSubCatActivity.class);
        mIntent.putExtra("CategeoryId", categoryId);
        mIntent.putExtra("categoryName", categeoryName);
        adapter.context.startActivity(mIntent);
    }
}
