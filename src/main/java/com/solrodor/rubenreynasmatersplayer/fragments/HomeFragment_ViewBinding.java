/*
 * Connects HomeFragment's nine bound view fields to the views of an inflated layout and clears
 * them again. The constructor is marked @UiThread; it looks up each field's id in source and
 * assigns the typed view to the fragment, while unbind sets the fields back to null. A binding can
 * be unbound only once, after which the fragment's view fields are null and must not be used until
 * a new binding is made.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when an id is missing from source or its view has another
        // class, naming the field from the quoted string, so every id listed here must exist in
        // the bound layout with the matching type.
        target.ll_progress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
        target.recyclerViewRecentSeries = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerViewRecentSeries, "field 'recyclerViewRecentSeries'", RecyclerView.class);
        target.recyclerViewRecentMovie = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerViewRecentMovie, "field 'recyclerViewRecentMovie'", RecyclerView.class);
        target.ll_outer_recent_movie = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_outer_recent_movie, "field 'll_outer_recent_movie'", LinearLayout.class);
        target.ll_outer_recent_series = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_outer_recent_series, "field 'll_outer_recent_series'", LinearLayout.class);
        target.rl_backdrop = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_backdrop, "field 'rl_backdrop'", RelativeLayout.class);
        target.ll_no_data_found = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        target.outer_nested_view = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.outer_nested_view, "field 'outer_nested_view'", NestedScrollView.class);
        target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // The target is copied to a local before this.target is nulled, so a second call sees null
        // and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Dropping the view references lets the old view tree be freed while the fragment object
        // lives on.
        target.ll_progress = null;
        target.recyclerViewRecentSeries = null;
        target.recyclerViewRecentMovie = null;
        target.ll_outer_recent_movie = null;
        target.ll_outer_recent_series = null;
        target.rl_backdrop = null;
        target.ll_no_data_found = null;
        target.outer_nested_view = null;
        target.viewPager = null;
    }
}
