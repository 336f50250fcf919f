/*
 * Long-click listener for SubCategoryAdapter rows. It reports every long press as handled, so no
 * click follows it.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

final class EmptyLongClickListener implements View.OnLongClickListener {
    final SubCategoryAdapter holder;

    EmptyLongClickListener(SubCategoryAdapter holder) {
        this.holder = holder;
    }

    // Consumes the long click without doing anything.
    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
