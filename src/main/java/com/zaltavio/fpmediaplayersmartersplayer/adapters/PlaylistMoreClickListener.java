/*
 * Handles taps on a playlist category row's "more" link. On each tap it looks up the category at
 * the holder's position in the adapter's categories list. It then starts PlayListSubCatActivity
 * with that category's id and name as extras, using the adapter's context.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.activities.PlayListSubCatActivity;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesCategory;

/**
 * Opens the full subcategory screen for the row whose "more" link was tapped.
 */
class PlaylistMoreClickListener implements View.OnClickListener {
    /**
     * Gives access to the package-visible categories list and context.
     */
    final PlaylistCategoryAdapter adapter;
    /**
     * The holder is kept instead of an index so the position can be looked up when the tap
     * happens.
     */
    final PlaylistCategoryAdapter.CategoryViewHolder holder;
    PlaylistMoreClickListener(PlaylistCategoryAdapter playlistcategoryadapter, PlaylistCategoryAdapter.CategoryViewHolder categoryviewholder)
    {
        adapter = playlistcategoryadapter;
        holder = categoryviewholder;
    }

    @Override
    public void onClick(View view)
    {
        // Reads the holder'categoryId current adapter position at click time, so the row still matches
        // after the list changes.
        String categoryId = adapter.categories.get(holder.getAdapterPosition()).getCategoryId();
        String categoryName = adapter.categories.get(holder.getAdapterPosition()).getCategoryName();
        Intent intent = new Intent(adapter.context, PlayListSubCatActivity.class);
        // The key is spelled CategeoryId, the same as in the other category listeners here, and
        // the receiving screen must read exactly that spelling.
        intent.putExtra("CategeoryId", categoryId);
        intent.putExtra("categoryName", categoryName);
        adapter.context.startActivity(intent);
    }
}
