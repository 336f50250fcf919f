/*
 * Binds FavoriteSeriesFragment's layout views to its fields and gives each of its four icons a
 * click listener. The fragment's onclick and search use these fields, and unbind later detaches
 * the listeners.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class FavoriteSeriesFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and a null value there marks the binding as already released.
     */
    private FavoriteSeriesFragment target;

    /**
     * These four icons are kept only so unbind can remove the listeners attached to them.
     */
    private View viewSearch;
    private View viewCancel;
    private View viewSearchIcon;
    private View viewOption;

    @UiThread
    public FavoriteSeriesFragment_ViewBinding(final FavoriteSeriesFragment target, View source) {
        this.target = target;

        View view;
        target.tv_no_fav_found = Utils.findRequiredViewAsType(source, R.id.tv_no_fav_found, "field 'tv_no_fav_found'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
        // Each icon is found once, cast into its fragment field, remembered, and given a listener
        // holding this binding and the fragment.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        viewSearch = view;
        view.setOnClickListener(new FavoriteSeriesClickOne(this, target));
        view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
        target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        viewCancel = view;
        view.setOnClickListener(new FavoriteSeriesClickTwo(this, target));
        view = Utils.findRequiredView(source, R.id.iv_searchicon, "field 'iv_searchicon' and method 'onclick'");
        target.iv_searchicon = Utils.castView(view, R.id.iv_searchicon, "field 'iv_searchicon'", ImageView.class);
        viewSearchIcon = view;
        view.setOnClickListener(new FavoriteSeriesClickThree(this, target));
        target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
        viewOption = view;
        view.setOnClickListener(new FavoriteSeriesClickFour(this, target));
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Drops the target and the click listeners set up in the constructor
        if (target == null) {
            return;
        }
        target = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewSearchIcon.setOnClickListener(null);
        viewSearchIcon = null;
        viewOption.setOnClickListener(null);
        viewOption = null;
    }

}
