package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

/**
 * Consumes the long press and does nothing else.
 */
class ItemLongClickListener implements View.OnLongClickListener {
    final ItemListAdapter adapter;

    ItemLongClickListener(ItemListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
