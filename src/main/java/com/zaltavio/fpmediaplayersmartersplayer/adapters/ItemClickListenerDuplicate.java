/*
 * Does the same as ItemClickListener2: a tap selects the season stored at the index fixed at
 * creation and passes "no" to selectSeason.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;

class ItemClickListenerDuplicate implements View.OnClickListener {
    final SeasonCategoryAdapter owner;
    final int pos;


    ItemClickListenerDuplicate(SeasonCategoryAdapter owner, int pos) {
        this.owner = owner;
        this.pos = pos;
    }

    @Override
    public void onClick(View v) {
        owner.activity.selectSeason(owner.items.get(pos), "no");

    }
}
