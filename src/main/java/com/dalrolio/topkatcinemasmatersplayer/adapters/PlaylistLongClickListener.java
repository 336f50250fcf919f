/*
 * Long-press counterpart of PlaylistClickListener for PlaylistCategoryAdapter rows: the same
 * screen-size check picks the options dialog for large screens and the bottom sheet otherwise.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.model.CategoryInfo;

class PlaylistLongClickListener implements View.OnLongClickListener {
    final PlaylistCategoryAdapter fragment;
    final int position;

    PlaylistLongClickListener(PlaylistCategoryAdapter fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        if ((this.fragment.context.getResources().getConfiguration().screenLayout & 15) == 3) {
            this.fragment.showOptionsDialog(this.fragment.categories.get(this.position).getCategoryId(), this.fragment.categories.get(this.position).getCategoryName());
            // Both branches return true, so the long press is consumed and no click follows it.
            return true;
        }
        this.fragment.showBottomSheetOptions(this.fragment.categories.get(this.position).getCategoryId(), this.fragment.categories.get(this.position).getCategoryName());
        return true;
    }
}
