/*
 * Assigns FavoriteTabFragment's four bound view fields from an inflated view and sets them back to
 * null in unbind. The constructor is marked @UiThread and fails at once if any of the four ids is
 * missing from source or has the wrong view type.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class FavoriteTabFragment_ViewBinding implements Unbinder {
    private FavoriteTabFragment target;

    @UiThread
    public FavoriteTabFragment_ViewBinding(FavoriteTabFragment target, View source) {
        this.target = target;
        target.tabLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.ll_movies = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_movies, "field 'll_movies'", LinearLayout.class);
        target.ll_series = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_series, "field 'll_series'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FavoriteTabFragment target = this.target;
        // A binding can be unbound only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.ll_movies = null;
        target.ll_series = null;
    }
}
