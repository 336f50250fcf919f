/*
 * Opens PlayListSubCatActivity for a tapped playlist category row, passing that category's id and
 * name from the adapter's list as intent extras.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.activities.PlayListSubCatActivity;

// Click - open sub-category
 class CategoryClickListener3 implements View.OnClickListener {
    final PlaylistCategoryAdapter2 adapter;
    final int position;

    CategoryClickListener3(PlaylistCategoryAdapter2 adapter, int position) {
        this.adapter = adapter;
        // The position is fixed when the row is bound and is used as an index into adapter.items
        // when the row is tapped.
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, PlayListSubCatActivity.class);
        // Both extra keys are used exactly as spelled here, including "CategeoryId".
        intent.putExtra("CategeoryId", this.adapter.items.get(this.position).getCategoryId());
        intent.putExtra("categoryName", this.adapter.items.get(this.position).getCategoryName());
        this.adapter.context.startActivity(intent);
    }
}
