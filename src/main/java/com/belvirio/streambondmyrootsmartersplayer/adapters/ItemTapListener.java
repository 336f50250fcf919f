/*
 * Forwards a tap on a season row to the owning activity's selectSeason, with "no" and the item at
 * the position fixed when the listener was built.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

class ItemTapListener implements View.OnClickListener {
    final SeasonAdapter owner;
    final int position;
    
    ItemTapListener(SeasonAdapter adapter, int pos) {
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
