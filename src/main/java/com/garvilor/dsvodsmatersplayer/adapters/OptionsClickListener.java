/*
 * Click handler for a category row's option icon; it offers the same rename and delete choices as
 * a long press, a dialog on large screens and a bottom sheet otherwise, for the position captured
 * at bind time.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.res.Configuration;
import android.view.View;

class OptionsClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;
    final int position;

    OptionsClickListener(PlaylistCategoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Large screens get a dialog, others a bottom sheet
        if ((owner.context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_LARGE) {
            owner.showOptionsDialog(owner.categories.get(position).getCategoryId(), owner.categories.get(position).getCategoryName());
        } else {
            // The sheet method is private, so the call goes through the adapter's static
            // openBottomSheet bridge; xlarge screens land here too, since only the exact large
            // size matches above.
            PlaylistCategoryAdapter.openBottomSheet(owner, owner.categories.get(position).getCategoryId(), owner.categories.get(position).getCategoryName());
        }
    }
}
