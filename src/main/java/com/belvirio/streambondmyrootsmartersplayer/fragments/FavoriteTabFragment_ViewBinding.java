/*
 * Connects the four annotated view fields of FavoriteTabFragment to views in an inflated layout,
 * and clears them again; the constructor does the lookups and unbind undoes them.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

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

        // Each lookup fails at once, naming the quoted field, if the id is missing or the view has
        // another type, so a layout change shows up on bind rather than later as a null.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);

        target.ll_movies = Utils.findRequiredViewAsType(source, R.id.ll_movies, "field 'll_movies'", LinearLayout.class);
        target.ll_series = Utils.findRequiredViewAsType(source, R.id.ll_series, "field 'll_series'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads and clears target first, so a second unbind returns early and nothing is cleared
        // twice.
        FavoriteTabFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.ll_movies = null;
        target.ll_series = null;
    }

}
