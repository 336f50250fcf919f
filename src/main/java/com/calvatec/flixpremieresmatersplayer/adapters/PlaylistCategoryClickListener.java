/*
 * Click handler for one playlist category row. On a tap it reads the category id and name of the
 * row's current item from the adapter and starts PlayListSubCatActivity with both as string
 * extras, using the adapter's context.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.calvatec.flixpremieresmatersplayer.activities.PlayListSubCatActivity;

/**
 * Opens the sub-category screen for the row's category. The "CategeoryId" key is spelled the way
 * the receiving activity is expected to read it.
 */
class PlaylistCategoryClickListener implements View.OnClickListener {

    final PlaylistCategoryAdapter owner;
    final PlaylistCategoryAdapter.PlaylistCategoryViewHolder holder;

    PlaylistCategoryClickListener(PlaylistCategoryAdapter owner, PlaylistCategoryAdapter.PlaylistCategoryViewHolder holder) {
        this.owner=owner;
        this.holder=holder;
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition() returns NO_POSITION (-1) while the layout is pending, and get()
        // would then throw.
        String categoryId = owner.categories.get(holder.getAdapterPosition()).getCategoryId();
        String categoryName = owner.categories.get(holder.getAdapterPosition()).getCategoryName();
        Intent intent = new Intent(owner.context, PlayListSubCatActivity.class);
        // Key spellings must match the reader exactly: "categoryName" uses a different case style
        // from "CategeoryId", so copy both keys exactly as written.
        intent.putExtra("CategeoryId", categoryId);
        intent.putExtra("categoryName", categoryName);
        owner.context.startActivity(intent);
    }


}
