/*
 * Long-press handler with an empty body that returns true, which tells Android the press is
 * consumed so no click fires afterwards.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final MovieSubCategoryAdapter holder;

    ItemLongClickListener(MovieSubCategoryAdapter holder) {
        this.holder = holder;
    }

    public boolean onLongClick(View v) {

        return true;
    }
}
