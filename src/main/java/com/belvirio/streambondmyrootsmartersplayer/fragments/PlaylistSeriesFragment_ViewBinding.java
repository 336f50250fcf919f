/*
 * Connects a PlaylistSeriesFragment to the views of an inflated layout. The constructor looks up
 * four views by id, casts each to its field's type and stores it in the fragment, and unbind sets
 * those fields back to null.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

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

        // The quoted text names the field in the error raised when a view is missing or of another
        // type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_no_playlist_found = Utils.findRequiredViewAsType(source, R.id.tv_no_playlist_found, "field 'tv_no_playlist_found'", TextView.class);
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    }

    @CallSuper
    public void unbind() {
        PlaylistSeriesFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tv_no_playlist_found = null;
        target.ll_no_data_found = null;
        target.ll_progress = null;
    }
}
