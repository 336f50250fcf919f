/*
 * Handles a tap on a season at an index fixed when the listener is created. It passes that item
 * from the adapter's list to the activity's selectSeason with "no" as the second argument.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;

class ItemClickListener2 implements View.OnClickListener {
    final SeasonCategoryAdapter owner;
    final int pos;


    ItemClickListener2(SeasonCategoryAdapter owner, int pos) {
        this.owner = owner;
        this.pos = pos;
    }

    @Override
    public void onClick(View v) {
        owner.activity.selectSeason(owner.items.get(pos), "no");
    }
}
