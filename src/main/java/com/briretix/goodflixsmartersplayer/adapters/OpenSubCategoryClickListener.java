/*
 * Click handler for a series-playlist category row that opens the playlist sub-category screen for
 * that category, passing the category id and name taken from the owner's items.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.briretix.goodflixsmartersplayer.activities.PlayListSubCatActivity;

class OpenSubCategoryClickListener implements View.OnClickListener {
    final SeriesPlaylistCategoryAdapter owner;
    final int position;

    OpenSubCategoryClickListener(SeriesPlaylistCategoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public void onClick(View v) {
        Intent intent = new Intent(owner.context, PlayListSubCatActivity.class);
        // The row index is the position captured at bind time, not the holder's live position; the
        // extra key spelling "CategeoryId" must match what the receiving screen reads.
        intent.putExtra("CategeoryId", owner.items.get(position).getCategoryId());
        intent.putExtra("categoryName", owner.items.get(position).getCategoryName());
        owner.context.startActivity(intent);
    }
}
