/*
 * Long-press counterpart of the option icon. It opens the same options dialog or bottom sheet for
 * the category at the captured position and chooses between them by the screen size class.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.res.Configuration;
import android.view.View;

class OptionLongClickListener implements View.OnLongClickListener {

    final PlaylistCategoryAdapter owner;

    final int position;

    OptionLongClickListener(PlaylistCategoryAdapter owner, int position) {
        this.owner=owner;
        this.position=position;
    }

    @Override
    public boolean onLongClick(View view) {
        int screenSize = owner.context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            owner.showOptionsDialog(owner.categories.get(position).getCategoryId(), owner.categories.get(position).getCategoryName());
        } else {
            owner.showOptionsSheet(owner.categories.get(position).getCategoryId(), owner.categories.get(position).getCategoryName());
        }
        // Returning true marks the long press as consumed, so no ordinary click follows it.
        return true;
    }
}
