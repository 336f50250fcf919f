/*
 * Handles a tap on the "more" button of a category row. It reads the category shown at the row's
 * current position and opens MovieSubcategoryActivity with that category's id and name as extras.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.activities.MovieSubcategoryActivity;
import com.braritix.fhdmoviesprosmartersplayer.model.Category;

class CategoryClickListener implements android.view.View.OnClickListener {
    final MovieCategoryAdapter2 adapter;
    final com.braritix.fhdmoviesprosmartersplayer.adapters.MovieCategoryAdapter2.CategoryViewHolder holder;



    CategoryClickListener(MovieCategoryAdapter2 adapter, com.braritix.fhdmoviesprosmartersplayer.adapters.MovieCategoryAdapter2.CategoryViewHolder categoryviewholder)   {
        this.adapter = adapter;
        holder = categoryviewholder;
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition is read at click time, not when the row was bound, so it follows
        // displayList after a filter or reorder. While the position is unknown it returns -1, and
        // get(-1) throws IndexOutOfBoundsException.
        String catId = adapter.displayList.get(holder.getAdapterPosition()).getCategoryId();
        String catName = adapter.displayList.get(holder.getAdapterPosition()).getCategoryName();
        Intent intent = new Intent(adapter.context, MovieSubcategoryActivity.class);
        // The extra keys are plain literals, so the receiving activity has to read exactly these
        // spellings.
        intent.putExtra("CategeoryId", catId);
        intent.putExtra("categoryName", catName);
        adapter.context.startActivity(intent);
    }
}
