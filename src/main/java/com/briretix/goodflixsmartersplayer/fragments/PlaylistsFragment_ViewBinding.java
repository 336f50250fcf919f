/*
 * Looks up the four views that PlaylistsFragment declares with @BindView, assigns them to its
 * fields, and nulls them again in unbind.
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

public class PlaylistsFragment_ViewBinding implements Unbinder {
    private PlaylistsFragment target;

    @UiThread
    public PlaylistsFragment_ViewBinding(PlaylistsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view type differs, so binding fails at
        // once when the layout and the fields disagree.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_no_playlist_found = Utils.findRequiredViewAsType(source, R.id.tv_no_playlist_found, "field 'tv_no_playlist_found'", TextView.class);
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistsFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind is caught by this check instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
    target.tv_no_playlist_found = null;
    target.ll_no_data_found = null;
    target.ll_progress = null;
  }
}
