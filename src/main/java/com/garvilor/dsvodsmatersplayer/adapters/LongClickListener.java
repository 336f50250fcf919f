/*
 * Long-press handler for a playlist category row; it opens the rename and delete options for the
 * category at the captured position, as a dialog on large screens and a bottom sheet elsewhere.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.res.Configuration;
import android.view.View;

class LongClickListener implements View.OnLongClickListener {
    final PlaylistCategoryAdapter owner;
    final int position;

    LongClickListener(PlaylistCategoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // Large screens get a dialog, others a bottom sheet
        if ((owner.context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_LARGE) {
            // Only an exact SCREENLAYOUT_SIZE_LARGE matches, so xlarge, normal and small screens
            // all take the bottom-sheet branch.
            owner.showOptionsDialog(owner.categories.get(position).getCategoryId(), owner.categories.get(position).getCategoryName());
        } else {
            PlaylistCategoryAdapter.openBottomSheet(owner, owner.categories.get(position).getCategoryId(), owner.categories.get(position).getCategoryName());
        }

        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
