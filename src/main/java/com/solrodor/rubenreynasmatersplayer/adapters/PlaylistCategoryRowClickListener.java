/*
 * Turns a tap on a playlist category row into either the owner's rename dialog or its options
 * sheet, choosing by screen size. It passes the id and name of the category at the position
 * captured at construction.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

import com.solrodor.rubenreynasmatersplayer.models.VodCategory;

/**
 * Click on a row, choosing the same large-screen and other-screen paths as the long press.
 */
class PlaylistCategoryRowClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;
    final int position;

    PlaylistCategoryRowClickListener(PlaylistCategoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Large screens get a different dialog than the others
        if((this.owner.context.getResources().getConfiguration().screenLayout & 15) == 3) {
            // Relies on the bind-time position still being valid in categories.
            this.owner.showRenameDialog(this.owner.categories.get(this.position).getCategoryId(), this.owner.categories.get(this.position).getCategoryName());
        } else {
            // Every other size value, such as normal (2) or xlarge (4), takes this branch and
            // opens the options sheet instead.
            this.owner.showOptionsSheet(this.owner.categories.get(this.position).getCategoryId(), this.owner.categories.get(this.position).getCategoryName());
        }

    }
}
