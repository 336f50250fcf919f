/*
 * Consumes every long click on its view without acting, by returning true, and keeps the view
 * holder it was built with.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class NoOpLongClickListener implements View.OnLongClickListener
{
    final RecyclerView.ViewHolder holder;
    NoOpLongClickListener(RecyclerView.ViewHolder holder){
        this.holder = holder;
    }
    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
