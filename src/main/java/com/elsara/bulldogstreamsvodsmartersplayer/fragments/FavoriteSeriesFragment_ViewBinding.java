/*
 * Connects a FavoriteSeriesFragment's view fields to views found by id in an inflated layout, and
 * later releases them. The constructor looks up each view and fills the matching field on the
 * target. For the four clickable image views it also keeps its own reference and attaches a
 * listener built from this binding and the target. unbind() may run once after construction: it
 * clears the target's fields, then detaches and drops the four kept views.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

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
     * Holds the fragment until unbind(), which sets it to null; a null value is how a repeated
     * unbind() is detected.
     */
    private FavoriteSeriesFragment target;

    /**
     * Each required lookup fails with an exception if the id is missing from source or the view
     * has a different type, and the quoted text names the field in that error.
     */
    @UiThread
    public FavoriteSeriesFragment_ViewBinding(FavoriteSeriesFragment target, View source) {
        this.target = target;

        target.tv_no_fav_found = Utils.findRequiredViewAsType(source, R.id.tv_no_fav_found, "field 'tv_no_fav_found'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
        // Clickable views are first fetched as a plain View so the same object can be cast into
        // the field, stored on the binding and given a listener; the local view variable is then
        // reused for the next clickable view.
        View view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        // Stored on the binding rather than read back from the fragment, because unbind() nulls
        // the fragment's field before it removes the listener.
        this.searchView = view;
        view.setOnClickListener(new FavoriteSeriesFirstClick(this, target));
        view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
        target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        this.cancelView = view;
        view.setOnClickListener(new FavoriteSeriesSecondClick(this, target));
        view = Utils.findRequiredView(source, R.id.iv_searchicon, "field 'iv_searchicon' and method 'onclick'");
        target.iv_searchicon = Utils.castView(view, R.id.iv_searchicon, "field 'iv_searchicon'", ImageView.class);
        this.searchIconView = view;
        view.setOnClickListener(new FavoriteSeriesThirdClick(this, target));
        target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
        this.optionView = view;
        view.setOnClickListener(new FavoriteSeriesFourthClick(this, target));
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FavoriteSeriesFragment favoriteSeriesFragment = this.target;
        // A second call to unbind() throws here instead of quietly doing nothing.
        if (favoriteSeriesFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that the guard above trips on any later call.
        this.target = null;

        favoriteSeriesFragment.tv_no_fav_found = null;
        favoriteSeriesFragment.recyclerView = null;
        favoriteSeriesFragment.ll_search_appbar = null;
        favoriteSeriesFragment.iv_search = null;
        favoriteSeriesFragment.iv_cancel = null;
        favoriteSeriesFragment.iv_searchicon = null;
        favoriteSeriesFragment.rl_appbar = null;
        favoriteSeriesFragment.tv_title = null;
        favoriteSeriesFragment.iv_option = null;
        favoriteSeriesFragment.ll_no_data_found = null;
        favoriteSeriesFragment.swipeRefreshLayout = null;

        // Detaching the listener stops the view from holding the listener object, which was built
        // with this binding and the fragment.
        this.searchView.setOnClickListener(null);
        this.searchView = null;

        this.cancelView.setOnClickListener(null);
        this.cancelView = null;

        this.searchIconView.setOnClickListener(null);
        this.searchIconView = null;

        this.optionView.setOnClickListener(null);
        this.optionView = null;
    }

    /**
     * Set only in the constructor and read only by unbind(), which clears each one after removing
     * its listener.
     */
    private View searchView;
    private View cancelView;
    private View searchIconView;
    private View optionView;
}
