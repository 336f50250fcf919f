/*
 * Finds the tab strip, the pager and the movies and series buttons of PlaylistTabFragment by id in
 * the given root view and stores them in its fields; unbind only drops the reference to the
 * fragment and fails if called a second time.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class PlaylistTabFragment_ViewBinding implements Unbinder {
  private PlaylistTabFragment target;

  @UiThread
  public PlaylistTabFragment_ViewBinding(PlaylistTabFragment target, View source) {
    this.target = target;

    // Each lookup raises an error naming the quoted field if the view is missing or of another
    // type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ll_movies = Utils.findRequiredViewAsType(source, R.id.ll_movies, "field 'll_movies'", LinearLayout.class);
    target.ll_series = Utils.findRequiredViewAsType(source, R.id.ll_series, "field 'll_series'", LinearLayout.class);
  }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
