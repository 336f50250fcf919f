/*
 * Routes clicks from a view bound by PlayListSubCatActivity_ViewBinding to the activity's onclick
 * through ButterKnife's DebouncingOnClickListener, which runs doClick only while its shared
 * debounce flag is on, so rapid repeat clicks are dropped.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayListSubCatClickListener3 extends DebouncingOnClickListener {
    final PlayListSubCatActivity activity;
    final PlayListSubCatActivity_ViewBinding binding;

    PlayListSubCatClickListener3(PlayListSubCatActivity_ViewBinding iptvSubCatActivity_ViewBinding, PlayListSubCatActivity iptvSubCatActivity) {
        this.binding = iptvSubCatActivity_ViewBinding;
        this.activity = iptvSubCatActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
