/*
 * Handles a tap on a playlist category row. It reads the category id and name of the entry at the
 * holder's current adapter position in owner.playlists, then starts PlayListSubCatActivity from
 * the adapter's context with both values as extras.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.telrirex.miraitivismartersplayer.activities.PlayListSubCatActivity;

/**
 * Opens the sub category screen of a playlist
 */
class PlaylistCategoryClickListener implements View.OnClickListener {
    final PlaylistCatAdapter owner;
    final PlaylistCatAdapter.CategoryViewHolder holder;


    PlaylistCategoryClickListener(PlaylistCatAdapter adapter, PlaylistCatAdapter.CategoryViewHolder holder) {
        owner = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick(View view) {

                /** Get the one item from category**/
                String categeoryId = owner.playlists.get(holder.getAdapterPosition()).getCategoryId();
                // Both values are read through getAdapterPosition when the tap happens, so they
                // follow the card if it has moved since it was bound.
                String categoryName = owner.playlists.get(holder.getAdapterPosition()).getCategoryName();
                /** create intent and  put the category id and name into the intent**/

                Intent intent = new Intent(owner.context, PlayListSubCatActivity.class);
                // The key is spelled "CategeoryId"; the receiving screen has to read the same
                // spelling.
                intent.putExtra("CategeoryId", categeoryId);
                // The name goes under "categoryName", the same key that the series category
                // listeners use.
                intent.putExtra("categoryName", categoryName);
                owner.context.startActivity(intent);


    }
}
