package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

// Consumes the long click without any further action.
class NoOpLongClickListener implements View.OnLongClickListener {
    final MovieCategoryAdapter adapter;

    NoOpLongClickListener(MovieCategoryAdapter itemAdapter) {
        this.adapter = itemAdapter;
    }

    /**
     * Returning true consumes the long press, so no click listener runs after it.
     */
    public boolean onLongClick(View view) {
        return true;
    }
}
