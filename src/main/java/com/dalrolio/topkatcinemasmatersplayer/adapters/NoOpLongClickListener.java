/*
 * Long-click handler for MovieListAdapter views that does nothing but return true, consuming the
 * long press so no click follows it.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

class NoOpLongClickListener implements View.OnLongClickListener {
    final MovieListAdapter holder;

    NoOpLongClickListener(MovieListAdapter holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
