/*
 * Click handler for a season row that calls selectSeason on the owning SeasonAdapter's activity
 * with the season at the bound position and "no" as the second argument.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

class ListItemClickListener implements View.OnClickListener {

    final SeasonAdapter owner;
    final int position;

    ListItemClickListener(SeasonAdapter owner, int position) {

        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        owner.activity.selectSeason(owner.seasons.get(position), "no");
    }
}
