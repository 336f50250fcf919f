/*
 * Reacts to a long press on a playlist category row by opening either a rename dialog or an
 * options sheet for that category, chosen by screen size.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

import com.solrodor.rubenreynasmatersplayer.models.VodCategory;

class PlaylistItemLongClickListener implements View.OnLongClickListener {
    final PlaylistCategoryAdapter owner;
    final int position;

    PlaylistItemLongClickListener(PlaylistCategoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // Large screens get a different dialog than the others
        if((this.owner.context.getResources().getConfiguration().screenLayout & 15) == 3) {
            this.owner.showRenameDialog(this.owner.categories.get(this.position).getCategoryId(), this.owner.categories.get(this.position).getCategoryName());
        } else {
            this.owner.showOptionsSheet(this.owner.categories.get(this.position).getCategoryId(), this.owner.categories.get(this.position).getCategoryName());
        }

        // Returning true consumes the long press, so no click follows.
        return true;
    }
}
