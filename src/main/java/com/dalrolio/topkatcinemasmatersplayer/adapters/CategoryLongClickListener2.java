/*
 * Long-press handler on a PlaylistAdapter row that opens the rename/delete options sheet for the
 * category at the position captured at bind time.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.model.CategoryBase;

class CategoryLongClickListener2 implements View.OnLongClickListener {
    final PlaylistAdapter adapter;
    final int position;

    CategoryLongClickListener2(PlaylistAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        PlaylistAdapter.openOptionsSheet(this.adapter, this.adapter.items.get(this.position).getCategoryId(), this.adapter.items.get(this.position).getCategoryName());
        // Returning true consumes the long press, so the row's click handler does not also fire.
        return true;
    }
}
