/*
 * Long-press handler for a category row: it opens the adapter's Rename/Delete options sheet for
 * the category at the position captured at bind time.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

 class CategoryLongClickListener2 implements View.OnLongClickListener {
    final PlaylistCategoryAdapter2 adapter;
    final int position;

    CategoryLongClickListener2(PlaylistCategoryAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        this.adapter.showOptionsSheet(this.adapter.items.get(this.position).getCategoryId(), this.adapter.items.get(this.position).getCategoryName());
        // Returning true consumes the long press, so the row's normal click does not also fire.
        return true;
    }
}
