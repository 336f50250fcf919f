/*
 * Handles a long press on a category row the same way a tap on the option icon is handled. It
 * shows the rename/delete choices for the category at the bound position, as a dialog on LARGE
 * screens and as a bottom sheet otherwise.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.res.Configuration;
import android.view.View;

class CategoryLongClickListener implements View.OnLongClickListener {
    final int position;
    final PlaylistCategoryAdapter owner;
    CategoryLongClickListener(PlaylistCategoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public boolean onLongClick(View view) {
        if ((owner.context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            owner.showOptionsDialog(owner.categories.get(position).getCategoryId(), owner.categories.get(position).getCategoryName());
        } else {
            PlaylistCategoryAdapter.openBottomSheet(owner, owner.categories.get(position).getCategoryId(), owner.categories.get(position).getCategoryName());
        }
        // Returning true consumes the long press, so no ordinary click is delivered for it
        // afterwards.
        return true;
    }
}
