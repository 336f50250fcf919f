/*
 * Long-press listener that keeps a MovieCategoryAdapter reference and does nothing but report the
 * press as handled.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

class HolderLongClickListener implements View.OnLongClickListener {
    final MovieCategoryAdapter adapter;

    HolderLongClickListener(MovieCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    // Consumes the long press without further action
    @Override
    public boolean onLongClick(View view) {
        // Returning true stops the view from also firing its click listener when the press ends.
        return true;
    }
}
