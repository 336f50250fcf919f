/*
 * Attaches the home screen's views to a HomeFragment and later detaches them. The constructor
 * looks up nine views by id in the inflated layout and writes each into a field of the fragment.
 * unbind clears those same fields so the fragment no longer holds the view tree. Only field
 * bindings are made here, with no click listeners, so unbinding is just a matter of nulling
 * references.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value afterwards marks this binding as
     * already used up.
     */
    private HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;
        // Each lookup fails with an exception naming the field when the id is missing from the
        // layout or the view has a different type, so the layout must contain all nine views with
        // matching types.
        target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
        target.recyclerViewRecentSeries = Utils.findRequiredViewAsType(source, R.id.recyclerViewRecentSeries, "field 'recyclerViewRecentSeries'", RecyclerView.class);
        target.recyclerViewRecentMovie = Utils.findRequiredViewAsType(source, R.id.recyclerViewRecentMovie, "field 'recyclerViewRecentMovie'", RecyclerView.class);
        target.ll_outer_recent_movie = Utils.findRequiredViewAsType(source, R.id.ll_outer_recent_movie, "field 'll_outer_recent_movie'", LinearLayout.class);
        target.ll_outer_recent_series = Utils.findRequiredViewAsType(source, R.id.ll_outer_recent_series, "field 'll_outer_recent_series'", LinearLayout.class);
        target.rl_backdrop = Utils.findRequiredViewAsType(source, R.id.rl_backdrop, "field 'rl_backdrop'", RelativeLayout.class);
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        target.outer_nested_view = Utils.findRequiredViewAsType(source, R.id.outer_nested_view, "field 'outer_nested_view'", NestedScrollView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    public void unbind() {
        HomeFragment homeFragment = this.target;
        if (homeFragment == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes any second unbind hit the null check above
        // and throw instead of running again.
        this.target = null;
        homeFragment.ll_progress = null;
        homeFragment.recyclerViewRecentSeries = null;
        homeFragment.recyclerViewRecentMovie = null;
        homeFragment.ll_outer_recent_movie = null;
        homeFragment.ll_outer_recent_series = null;
        homeFragment.rl_backdrop = null;
        homeFragment.ll_no_data_found = null;
        homeFragment.outer_nested_view = null;
        homeFragment.viewPager = null;
    }
}
