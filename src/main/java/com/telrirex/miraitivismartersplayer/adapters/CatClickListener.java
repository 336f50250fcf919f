/*
 * When the row is clicked, the category at the position captured at construction is passed, with
 * the string "no", to the adapter activity's selectSeason.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

class CatClickListener implements View.OnClickListener {
    final SeasonAdapter owner;
    final int position;

    CatClickListener(SeasonAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        owner.activity.selectSeason(owner.categories.get(position), "no");

    }
}
