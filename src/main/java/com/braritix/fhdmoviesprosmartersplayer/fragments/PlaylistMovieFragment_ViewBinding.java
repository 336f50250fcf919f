/*
 * Binds PlaylistMovieFragment's four view fields from the inflated layout by id and nulls them
 * again in unbind, without attaching any listeners. Each lookup throws if its id is missing or the
 * view has another type. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class PlaylistMovieFragment_ViewBinding implements Unbinder {
    private PlaylistMovieFragment target;

    @UiThread
    public PlaylistMovieFragment_ViewBinding(PlaylistMovieFragment target, View source) {
        this.target = target;

        target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_no_playlist_found = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_no_playlist_found, "field 'tv_no_playlist_found'", TextView.class);
        target.ll_no_data_found = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        target.ll_progress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    }

    @CallSuper
    public void unbind() {
        PlaylistMovieFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, showContent(false) on the fragment returns early, because it checks
        // ll_no_data_found for null.
        target.recyclerView = null;
        target.tv_no_playlist_found = null;
        target.ll_no_data_found = null;
        target.ll_progress = null;
    }
}
