/*
 * Click handler for a PlaylistCategoryAdapter row that opens the options for that row's category,
 * choosing a dialog or a bottom sheet by screen size.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.model.CategoryInfo;

class PlaylistClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter fragment;
    final int position;

    PlaylistClickListener(PlaylistCategoryAdapter fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // screenLayout masked with 15 (SCREENLAYOUT_SIZE_MASK) gives the size class; 3 is
        // SCREENLAYOUT_SIZE_LARGE and gets the options dialog, while every other size gets the
        // bottom sheet.
        if ((this.fragment.context.getResources().getConfiguration().screenLayout & 15) == 3) {
            this.fragment.showOptionsDialog(this.fragment.categories.get(this.position).getCategoryId(), this.fragment.categories.get(this.position).getCategoryName());
            return;
        }
        this.fragment.showBottomSheetOptions(this.fragment.categories.get(this.position).getCategoryId(), this.fragment.categories.get(this.position).getCategoryName());
    }
}
