/*
 * Connects a FavoriteSeriesFragment to its inflated layout. The constructor looks up each id,
 * writes the view into the matching field of the fragment and attaches a listener to four of them,
 * and unbind reverses every one of those steps. The fragment's fields are usable only between
 * construction and unbind. The four clickable views are also kept here so their listeners can be
 * removed later. Construction must come after the layout is inflated.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.support.annotation.CallSuper;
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

/**
 * Generated ButterKnife binder: it fills the fragment's view fields and sends clicks on the four
 * icons to onclick.
 */
public class FavoriteSeriesFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private FavoriteSeriesFragment target;
    /**
     * One field for each clickable view, kept only so unbind can detach its listener.
     */
    private View viewCancel;
    private View viewSearch;
    private View viewSearchIcon;
    private View viewOption;

    @UiThread
    public FavoriteSeriesFragment_ViewBinding(final FavoriteSeriesFragment target, View source) {
        this.target = target;
        // The description string is used only in the exception message, when the id is missing or
        // the view has a different type.
        target.tv_no_fav_found = Utils.findRequiredViewAsType(source, R.id.tv_no_fav_found, "field 'tv_no_fav_found'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
        // findRequiredView throws if the id is missing from the inflated layout, so every id here
        // must exist in fragment_favorite (series).
        View view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
        // Clickable views use findRequiredView and then castView, because the plain View is needed
        // for the listener while the field needs the typed view.
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        // The clickable views are kept so unbind can detach their listeners.
        this.viewSearch = view;
        // Each listener gets both the binding and the fragment; which icon it serves is set only
        // by where it is attached here.
        view.setOnClickListener(new FavoriteSeriesFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
        target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        this.viewCancel = view;
        view.setOnClickListener(new FavoriteSeriesSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_searchicon, "field 'iv_searchicon' and method 'onclick'");
        target.iv_searchicon = Utils.castView(view, R.id.iv_searchicon, "field 'iv_searchicon'", ImageView.class);
        this.viewSearchIcon = view;
        view.setOnClickListener(new FavoriteSeriesThirdClickListener(this, target));
        target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
        this.viewOption = view;
        view.setOnClickListener(new FavoriteSeriesFourthClickListener(this, target));
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    /**
     * Unbinding twice throws. After unbind the fragment's view fields are null, so later UI calls
     * on them will fail.
     */
    @CallSuper
    public void unbind() {
        // Read into a local so the field can be cleared before the fragment's fields are.
        FavoriteSeriesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so a second unbind call hits the IllegalStateException
            // above.
            this.target = null;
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
            // Detaching removes the view's reference to the listener, which holds both the binding
            // and the fragment.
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
}
