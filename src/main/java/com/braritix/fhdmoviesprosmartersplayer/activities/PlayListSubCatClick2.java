/*
 * Relays one bound view's debounced clicks on the playlist subcategory screen to the activity's
 * shared onclick handler for that screen.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

class PlayListSubCatClick2 extends butterknife.internal.DebouncingOnClickListener {
    final PlayListSubCatActivity_ViewBinding binding;
    final PlayListSubCatActivity activity;

    PlayListSubCatClick2(PlayListSubCatActivity_ViewBinding playListSubCatActivity_ViewBinding, PlayListSubCatActivity playListSubCatActivity) {
        this.binding = playListSubCatActivity_ViewBinding;
        this.activity = playListSubCatActivity;
    }

    @Override
    public void doClick(View view) {
        // The view goes through unchanged; the activity branches on which one it is.
        this.activity.onclick(view);
    }
}
