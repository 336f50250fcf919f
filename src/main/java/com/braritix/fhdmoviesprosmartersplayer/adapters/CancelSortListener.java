/*
 * Opens PlayListSubCatActivity for a tapped SeriesAdapter category row, passing that category's id
 * and name as extras.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.activities.PlayListSubCatActivity;

class CancelSortListener implements View.OnClickListener {
    final SeriesAdapter adapter;

    final int position;

    CancelSortListener(SeriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, PlayListSubCatActivity.class);
        // The position was fixed when the row was bound, so the entry at that index is read at tap
        // time. Extras are looked up by exact key, so "CategeoryId" and "categoryName" must keep
        // this spelling for the receiver.
        intent.putExtra("CategeoryId", adapter.categories.get(position).getCategoryId());
        intent.putExtra("categoryName", adapter.categories.get(position).getCategoryName());
        adapter.context.startActivity(intent);
    }
}
