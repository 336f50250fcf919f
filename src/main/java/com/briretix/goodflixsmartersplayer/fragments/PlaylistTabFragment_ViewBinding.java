/*
 * Binds the four views that PlaylistTabFragment declares with @BindView from its inflated layout,
 * and sets those fields back to null on unbind.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.support.annotation.CallSuper;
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

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type. A layout that drops or retypes one of these views therefore fails here, at bind
        // time.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.ll_movies = Utils.findRequiredViewAsType(source, R.id.ll_movies, "field 'll_movies'", LinearLayout.class);
        target.ll_series = Utils.findRequiredViewAsType(source, R.id.ll_series, "field 'll_series'", LinearLayout.class);
    }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistTabFragment target = this.target;
    // unbind works once per binding. The first call clears target, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ll_movies = null;
    target.ll_series = null;
  }
}
