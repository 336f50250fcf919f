/*
 * Long-click listener that consumes the press and does nothing else, so a view using it performs
 * no click afterwards.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

 class NoOpLongClickListener implements View.OnLongClickListener {
    final MovieSubCategoryAdapter adapter;

    NoOpLongClickListener(MovieSubCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
