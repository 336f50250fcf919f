/*
 * Attaches FavoriteSeriesFragment's bound fields and click handlers to an inflated view tree, and
 * detaches them again. The constructor resolves each required id in source and casts it to the
 * field's type. It keeps the four clickable views, each with its own listener object built from
 * this binding and the fragment. unbind clears the fragment's view fields, removes those listeners
 * and marks the binding as spent, so a second call fails.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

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
     * Becomes null in unbind; that null is how a repeated unbind is detected.
     */
    private FavoriteSeriesFragment target;

    /**
     * Held only so unbind can take the click listener off this view; the next three fields serve
     * the same purpose.
     */
    private View viewSearch;

    private View viewCancel;

    private View viewSearchIcon;

    private View viewOption;

    @UiThread
    public FavoriteSeriesFragment_ViewBinding(final FavoriteSeriesFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field if the id is missing or
        // the view has a different type.
        target.tv_no_fav_found = Utils.findRequiredViewAsType(source, R.id.tv_no_fav_found, "field 'tv_no_fav_found'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
        // Found first as a plain View so the same object can be kept and later stripped of its
        // listener, then cast to ImageView for the field.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        viewSearch = view;
        // Each of the four clickable views gets a distinct listener class, each given this binding
        // and the fragment.
        view.setOnClickListener(new FavoriteSeriesFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
        target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        viewCancel = view;
        view.setOnClickListener(new FavoriteSeriesSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_searchicon, "field 'iv_searchicon' and method 'onclick'");
        target.iv_searchicon = Utils.castView(view, R.id.iv_searchicon, "field 'iv_searchicon'", ImageView.class);
        viewSearchIcon = view;
        view.setOnClickListener(new FavoriteSeriesThirdClickListener(this, target));
        target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
        viewOption = view;
        view.setOnClickListener(new FavoriteSeriesFourthClickListener(this, target));
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FavoriteSeriesFragment target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every bound field in the fragment is null, and only showContent's false
        // branch checks for that.
        target.tv_no_fav_found = null;
        target.recyclerView = null;
        target.ll_search_appbar = null;
        target.iv_search = null;
        target.iv_cancel = null;
        target.iv_searchicon = null;
        target.rl_appbar = null;
        target.tv_title = null;
        target.iv_option = null;
        target.ll_no_data_found = null;
        target.swipeRefreshLayout = null;

        // Detaching the listeners means the views no longer keep the listener objects, and with
        // them the binding and the fragment, reachable.
        this.viewSearch.setOnClickListener(null);
        this.viewSearch = null;
        this.viewCancel.setOnClickListener(null);
        this.viewCancel = null;
        this.viewSearchIcon.setOnClickListener(null);
        this.viewSearchIcon = null;
        this.viewOption.setOnClickListener(null);
        this.viewOption = null;
    }
}
