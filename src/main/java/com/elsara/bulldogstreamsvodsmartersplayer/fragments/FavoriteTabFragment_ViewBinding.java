/*
 * Fills a FavoriteTabFragment's four bound view fields from an inflated layout and clears them
 * again. The constructor looks each view up by id and type, with no click listeners. unbind()
 * clears the target reference and the fields, and may be called only once.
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

public class FavoriteTabFragment_ViewBinding implements Unbinder {
    private FavoriteTabFragment target;

    @UiThread
    public FavoriteTabFragment_ViewBinding(FavoriteTabFragment target, View source) {
        this.target = target;

        // If the id is missing or the view is not a TabLayout, this lookup fails with an error
        // naming the quoted field, as do the lookups after it.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.ll_movies = Utils.findRequiredViewAsType(source, R.id.ll_movies, "field 'll_movies'", LinearLayout.class);
        target.ll_series = Utils.findRequiredViewAsType(source, R.id.ll_series, "field 'll_series'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FavoriteTabFragment favoriteTabFragment = this.target;
        // Reaching this point means unbind() already ran, since target is set only in the
        // constructor.
        if (favoriteTabFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        favoriteTabFragment.tabLayout = null;
        favoriteTabFragment.viewPager = null;
        favoriteTabFragment.ll_movies = null;
        favoriteTabFragment.ll_series = null;
    }
}
