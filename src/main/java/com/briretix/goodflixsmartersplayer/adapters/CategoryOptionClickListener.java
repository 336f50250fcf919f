/*
 * Click handler for a category row's option icon. It mirrors the long-press handler, showing the
 * options dialog on screens whose size class is exactly LARGE and the bottom sheet on all others.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.res.Configuration;
import android.view.View;

class CategoryOptionClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    /**
     * Fixed when the row is bound. The click indexes categories by this value, not by the holder's
     * current position.
     */
    final int position;

    CategoryOptionClickListener(PlaylistCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // large screens get the focusable dialog, other sizes the bottom sheet
        if ((adapter.context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_LARGE) {
            adapter.showOptionsDialog(
                    adapter.categories.get(position).getCategoryId(),
                    adapter.categories.get(position).getCategoryName()
            );
        } else {
            adapter.showOptionsSheet(
                    adapter.categories.get(position).getCategoryId(),
                    adapter.categories.get(position).getCategoryName()
            );
        }
    }
}
