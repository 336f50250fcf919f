package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

/**
 * Long-click handler that only marks the event as handled.
 */
class ConsumeLongClickListener implements View.OnLongClickListener {

    final SubCategoryAdapter adapter;

    ConsumeLongClickListener(SubCategoryAdapter itemsAdapter) {
        this.adapter = itemsAdapter;
    }

    // Consumes the long click without any further action
    @Override
    public boolean onLongClick(View v) {
        // Returning true stops the event from also being handled as a regular click.
        return true;
    }

}
