/*
 * Fills PlaylistMovieFragment's four view fields from the inflated layout and clears them again on
 * unbind; there are no click listeners to manage.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class PlaylistMovieFragment_ViewBinding implements Unbinder {
    private PlaylistMovieFragment target;

    @UiThread
    public PlaylistMovieFragment_ViewBinding(PlaylistMovieFragment target, View source) {
        // Each lookup throws, naming the field, if the id is missing from the layout or the view
        // has another type.
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_no_playlist_found = Utils.findRequiredViewAsType(source, R.id.tv_no_playlist_found, "field 'tv_no_playlist_found'", TextView.class);
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    }

    public void unbind() {
        PlaylistMovieFragment playlistMovieFragment = this.target;
        if (playlistMovieFragment == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means a second unbind throws at the check above instead of
        // repeating the work.
        this.target = null;
        playlistMovieFragment.recyclerView = null;
        playlistMovieFragment.tv_no_playlist_found = null;
        playlistMovieFragment.ll_no_data_found = null;
        playlistMovieFragment.ll_progress = null;
    }
}
