/*
 * Long-press handler that returns true, so the press counts as consumed and no ordinary click
 * follows it.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

class SubCatLongClickListener implements View.OnLongClickListener {
    final EpisodeAdapter holder;

    SubCatLongClickListener(EpisodeAdapter holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
