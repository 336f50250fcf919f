/*
 * Long-click handler that returns true for every long press, so the view treats the press as
 * handled and runs no other long-click action.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

class ConsumingLongClickListener implements View.OnLongClickListener {
    final SubCategoryAdapter holder;

    ConsumingLongClickListener(SubCategoryAdapter holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
