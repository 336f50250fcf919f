/*
 * Links a PlaylistSeriesFragment to four views of an inflated layout by writing them into its
 * package-visible fields, and clears those fields again in unbind. The constructor must run on the
 * UI thread once the layout exists, and unbind may run just once per binding.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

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

    // Each lookup throws when source has no view with that id or the view has a different type,
    // and the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_no_playlist_found = Utils.findRequiredViewAsType(source, R.id.tv_no_playlist_found, "field 'tv_no_playlist_found'", TextView.class);
    target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlaylistSeriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_no_playlist_found = null;
    target.ll_no_data_found = null;
    target.ll_progress = null;
  }
}
