/*
 * Click handler that selects the season at the row's bound position through the owning
 * SeasonAdapter's activity, passing "no" as the second argument.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

class ListItemTapListener implements View.OnClickListener {

    final SeasonAdapter owner;
    final int position;

    ListItemTapListener(SeasonAdapter owner, int position) {

        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        owner.activity.selectSeason(owner.seasons.get(position), "no");

    }
}
