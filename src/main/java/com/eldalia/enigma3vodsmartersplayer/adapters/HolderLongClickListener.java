/*
 * Long-press handler that only returns true, marking the long press as consumed, and performs no
 * other action.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

class HolderLongClickListener implements View.OnLongClickListener {
    final  MovieSubCategoryAdapter holder;

    HolderLongClickListener(MovieSubCategoryAdapter holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
