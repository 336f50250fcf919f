/*
 * Long-press handler that consumes the press and does nothing else. Returning true keeps a click
 * from following it.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final MovieSubCategoryAdapter adapter;

    ItemLongClickListener(MovieSubCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
