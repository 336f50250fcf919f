/*
 * Sends a tap on a season row to the activity's selectSeason, with "no" and the list item at the
 * position captured at construction.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

class ListItemClickListener implements View.OnClickListener {
    final SeasonAdapter owner;
    final int position;
    
    ListItemClickListener(SeasonAdapter adapter, int pos) {
        this.owner = adapter;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        owner.activity.selectSeason(
            owner.items.get(position),
            "no"
        );
    }
}
