/*
 * Opens the rename and delete options for the category at a captured position when its option icon
 * is tapped. Large screens get the centered options dialog; any other size gets the bottom sheet.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.res.Configuration;
import android.view.View;

class OptionClickListener implements View.OnClickListener {

    final PlaylistCategoryAdapter owner;

    final int position;

    OptionClickListener(PlaylistCategoryAdapter owner, int position) {
        this.owner=owner;
        this.position=position;
    }

    @Override
    public void onClick(View view) {
        // Masking screenLayout keeps only the size class, and only SCREENLAYOUT_SIZE_LARGE picks
        // the dialog, so an xlarge screen also gets the sheet.
        int screenSize = owner.context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            owner.showOptionsDialog(owner.categories.get(position).getCategoryId(), owner.categories.get(position).getCategoryName());
        } else {
            owner.showOptionsSheet(owner.categories.get(position).getCategoryId(), owner.categories.get(position).getCategoryName());
        }

    }
}
