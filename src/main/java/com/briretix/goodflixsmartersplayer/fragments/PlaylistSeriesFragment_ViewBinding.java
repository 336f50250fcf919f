/*
 * Assigns PlaylistSeriesFragment's four view fields from its inflated layout and clears them in
 * unbind. The layout is the same fragment_playlist used by the movie playlist screen, so the ids
 * match.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class PlaylistSeriesFragment_ViewBinding implements Unbinder {
    private PlaylistSeriesFragment target;

    @UiThread
    public PlaylistSeriesFragment_ViewBinding(PlaylistSeriesFragment target, View source) {
        this.target = target;
        // A missing id or a view of another type makes the lookup throw, with the quoted text
        // naming the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_no_playlist_found = Utils.findRequiredViewAsType(source, R.id.tv_no_playlist_found, "field 'tv_no_playlist_found'", TextView.class);
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    }

    @CallSuper
    public void unbind() {
        // A second call throws, since the first call has already set target to null.
        PlaylistSeriesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After this, the fragment no longer references these views.
        target.recyclerView = null;
        target.tv_no_playlist_found = null;
        target.ll_no_data_found = null;
        target.ll_progress = null;
    }
}
