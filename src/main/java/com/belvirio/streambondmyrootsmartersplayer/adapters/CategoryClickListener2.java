/*
 * Handles a tap on a category row's option icon by opening the rename/delete choices for the
 * category at the position captured when the row was bound. On large screens the choices appear as
 * a centered dialog; on other screens they appear as a bottom sheet.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.res.Configuration;
import android.view.View;

class CategoryClickListener2 implements View.OnClickListener {
    final int position;
    final PlaylistCategoryAdapter owner;
    CategoryClickListener2(PlaylistCategoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public void onClick(View view) {
        // Only the LARGE size class takes the dialog branch. XLARGE and every smaller size class
        // fall through to the bottom sheet.
        if ((owner.context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            owner.showOptionsDialog(owner.categories.get(position).getCategoryId(), owner.categories.get(position).getCategoryName());
        } else {
            PlaylistCategoryAdapter.openBottomSheet(owner, owner.categories.get(position).getCategoryId(), owner.categories.get(position).getCategoryName());
        }
    }
}
